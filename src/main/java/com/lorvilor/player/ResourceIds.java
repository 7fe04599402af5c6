/*
 * Integer resource IDs, grouped by resource type into nested classes so callers can write, for
 * example, ResourceIds.drawable.ic_w_play. All fields are public static but not final, so any code
 * can reassign them, and readers get whatever value is current.
 */
package com.lorvilor.player;

public final class ResourceIds {
  /**
   * The private constructors here and in each nested class block instantiation, since the classes
   * only hold static fields.
   */
  private ResourceIds() {}

  public static final class color {
    public static int splash = 2131034918;

    private color() {}
  }

  /**
   * Drawable IDs, which include launcher layers, the ic_w_ icons, the ic_xmas_ set and the
   * preview_ images. From ic_w_next through ic_xmas_snow the values run consecutively, one apart,
   * in the listed order.
   */
  public static final class drawable {
    public static int ic_launcher_background = 2131165362;

    public static int ic_launcher_foreground = 2131165363;

    public static int ic_launcher_monochrome = 2131165364;

    public static int ic_w_next = 2131165373;

    public static int ic_w_note = 2131165374;

    public static int ic_w_pause = 2131165375;

    public static int ic_w_play = 2131165376;

    public static int ic_w_prev = 2131165377;

    public static int ic_w_recent = 2131165378;

    public static int ic_w_shuffle = 2131165379;

    public static int ic_xmas_foreground = 2131165380;

    public static int ic_xmas_hat = 2131165381;

    public static int ic_xmas_hat_mono = 2131165382;

    public static int ic_xmas_monochrome = 2131165383;

    public static int ic_xmas_snow = 2131165384;

    public static int media3_notification_small_icon = 2131165481;

    public static int preview_bg = 2131165534;

    public static int preview_cover = 2131165535;

    public static int preview_play = 2131165536;

    public static int preview_tile = 2131165537;

    private drawable() {}
  }

  /**
   * Font IDs, one per bundled typeface. They are consecutive, from 2131230720 for bebasneue up to
   * 2131230733 for spacegrotesk, in alphabetical order.
   */
  public static final class font {
    public static int bebasneue = 2131230720;

    public static int comfortaa = 2131230721;

    public static int dmsans = 2131230722;

    public static int inter = 2131230723;

    public static int jetbrainsmono = 2131230724;

    public static int lexend = 2131230725;

    public static int lora = 2131230726;

    public static int manrope = 2131230727;

    public static int nunito = 2131230728;

    public static int outfit = 2131230729;

    public static int playfair = 2131230730;

    public static int quicksand = 2131230731;

    public static int sora = 2131230732;

    public static int spacegrotesk = 2131230733;

    private font() {}
  }

  /**
   * Four consecutive layout IDs. Each widget_preview_ name matches a widget_*_info XML entry and a
   * w_ string pair by its middle word.
   */
  public static final class layout {
    public static int widget_preview_controls = 2131494149;

    public static int widget_preview_cover = 2131494150;

    public static int widget_preview_now = 2131494151;

    public static int widget_preview_quick = 2131494152;

    private layout() {}
  }

  /**
   * Two launcher mipmap IDs: the default one and the ic_launcher_xmas variant.
   */
  public static final class mipmap {
    public static int ic_launcher = 2131623936;

    public static int ic_launcher_xmas = 2131623937;

    private mipmap() {}
  }

  /**
   * Every w_ string comes with a w_..._desc partner, giving one title-and-description pair for
   * each of the four widget names.
   */
  public static final class string {
    public static int app_name = 2131820572;

    public static int share_label = 2131820813;

    public static int w_controls = 2131820825;

    public static int w_controls_desc = 2131820826;

    public static int w_cover = 2131820827;

    public static int w_cover_desc = 2131820828;

    public static int w_now = 2131820829;

    public static int w_now_desc = 2131820830;

    public static int w_quick = 2131820831;

    public static int w_quick_desc = 2131820832;

    private string() {}
  }

  public static final class style {
    public static int Theme_Swell = 2131886750;

    private style() {}
  }

  /**
   * Four consecutive XML IDs that match the widget_preview_ layouts by name: controls, cover, now
   * and quick.
   */
  public static final class xml {
    public static int widget_controls_info = 2132017152;

    public static int widget_cover_info = 2132017153;

    public static int widget_now_info = 2132017154;

    public static int widget_quick_info = 2132017155;

    private xml() {}
  }
}
