/*
 * Builds the root theme for the Compose UI. SwellTheme reads the settings and the now-playing art
 * seed from state, picks dark or light from the theme mode and the system night bits, and resolves
 * a ResolvedTheme. That theme is cached in the composer until the theme config, seed, uiMode,
 * context or holiday flag changes. The chosen scheme is animated color by color, and the system
 * bar appearance follows the dark flag through an effect. Settings, the dark flag, brand colors
 * and a density scaled by the user's text scale are provided to everything inside. The three
 * composition locals also have fallback suppliers for reads outside the theme.
 */
package com.lorvilor.player.ui.theme;

import F0.t0_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import R.p0_2;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.tokens.TypographyTokens;

import T0.l_2;

import T4.t_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import U.U_2;
import U.Y0_2;
import U.Z0_2;
import U.d0_2;
import U.m_2;
import U.r0_2;
import U.s0_2;
import U.z_2;

import androidx.compose.ui.unit.Density;
import Z0.c_2;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.lorvilor.player.data.ArtCache;
import com.lorvilor.player.data.SettingsStore;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.common.CommonValueSupplier;
import com.lorvilor.player.ui.glass.SeaGlassSupplier;
import com.lorvilor.player.ui.library.ComposableContent;

import androidx.compose.ui.graphics.Color;

import s.N;

import androidx.compose.animation.core.TweenSpec;
import t.d_2;

import kotlin.Unit;

import y1.i0_2;
import y1.j0_2;
import y1.k0_2;

public final class ThemeKt {
    /**
     * Shared with ThemeKt$SwellTheme$2$1 and other readers through getLocalSettings; SwellTheme
     * overrides it with the live settings value.
     */
    private static final r0_2 LocalSettings;
    private static final r0_2 LocalIsDark;
    private static final r0_2 LocalBrand;

    static {
        // Each local gets a default supplier made from SeaGlassSupplier with a different kind (2,
        // 3 and 4); inside SwellTheme all three are replaced by provided values.
        SeaGlassSupplier settingsDefault = new SeaGlassSupplier(2);
        LocalSettings = new Z0_2(settingsDefault);
        SeaGlassSupplier isDarkDefault = new SeaGlassSupplier(3);
        LocalIsDark = new Z0_2(isDarkDefault);
        SeaGlassSupplier brandDefault = new SeaGlassSupplier(4);
        LocalBrand = new Z0_2(brandDefault);
    }

    /**
     * Builds the brand that defaultBrand returns, from four fixed Color constants in the order b,
     * f, h, c. Every call returns a new instance.
     */
    private static final Brand LocalBrand$lambda$2() {
        int l = Color.l;
        long b = Color.b;
        long f = Color.f;
        long h = Color.h;
        long c = Color.c;
        return new Brand(b, f, h, c, null);
    }

    /**
     * The fallback is dark, the same starting value SwellTheme uses before the mode switch narrows
     * it.
     */
    private static final boolean LocalIsDark$lambda$1() {
        return true;
    }

    /**
     * Returns a new SwellSettings on each call, with zero, false or null for each leading argument
     * and the trailing arguments passed as they stand.
     */
    private static final SwellSettings LocalSettings$lambda$0() {
        return new SwellSettings(null, false, false, null, false, null, 0.0F, null, false, false, 0.0F, null, false,
                null, false, false, 0, null, false, null, false, false, null, null, 0.0F, null, 0.0F, null, null, false,
                false, false, false, 0.0F, null, false, false, false, 0, false, 0.0F, false, false, -1, 2047, null);
    }

    /**
     * The theme root. Resolves the theme settings into an animated color scheme, matches the system bars to it and
     * provides settings, dark flag, brand colors, typography, text scale and glass style to the content.
     */
    public static final void SwellTheme(Function2 content, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.U(1107749718);
        // Bits 1 and 2 of $changed hold content's change state. When both are clear they are
        // filled from composer.h as 4 or 2. A low pair equal to 2 together with composer.x being
        // true takes the skip branch.
        if ((((($changed & 6) == 0 ? (composer.h(content) ? 4 : 2) | $changed : $changed) & 3) == 2) && composer.x()) {
            composer.L();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.b);
            // Settings and the art seed are held as state objects, and every read below goes
            // through SwellTheme$lambda$3 or $lambda$4 to get the current value.
            Y0_2 settingsState = U.e_2.w(SettingsStore.INSTANCE.getSettings(), composer);
            d0_2 seedState = U.e_2.w(ArtCache.INSTANCE.getNowSeed(), composer);
            ThemeConfig theme = SwellTheme$lambda$3(settingsState).getTheme();
            z_2 localConfiguration = AndroidCompositionLocals_androidKt.a;
            // Night bits of the configuration's uiMode
            int nightMode = ((Configuration) composer.k(localConfiguration)).uiMode & 0x30;
            // Dark starts true so that Dark and Black keep it without a case body; only System and
            // Light assign it.
            boolean dark = true;
            // 32 is the night-yes value of those bits. Any other value, including an undefined
            // night mode, counts as light when the mode is System.
            boolean systemDark = nightMode == 32;
            ThemeMode mode = theme.getMode();
            switch (mode) {
                case System:
                    dark = systemDark;
                    break;
                case Light:
                    dark = false;
                    break;
                case Dark:
                case Black:
                    break;
                default:
                    // Any mode without a case throws, so a new ThemeMode constant needs a branch
                    // here.
                    throw new t_2(0);
            }
            Integer seed;
            // With art colors off the seed stays null, so a new art seed does not change the seed
            // key and does not re-resolve the theme.
            if (SwellTheme$lambda$3(settingsState).getArtColors()) {
                seed = SwellTheme$lambda$4(seedState);
            } else {
                seed = null;
            }
            Configuration configuration = (Configuration) composer.k(localConfiguration);
            // The holiday flag is read on every composition and is one of the cache keys below, so
            // toggling it rebuilds the resolved theme.
            boolean xmasActive = Xmas.INSTANCE.rememberActive(composer, 0);
            int uiMode = configuration.uiMode;
            composer.S(78608229);
            // invalid combines the key checks for theme, seed, uiMode, context and the holiday
            // flag; one changed key is enough to rebuild.
            boolean themeChanged = composer.f(theme) | composer.f(seed);
            boolean invalid = composer.d(uiMode) | themeChanged | composer.f(context) | composer.g(xmasActive);
            Object resolved = composer.G();
            U_2 empty = m_2.a;
            // The theme is rebuilt on a changed key or when the stored slot still equals m_2.a.
            // xmas wraps the engine's result with the flag, so any holiday change to the palette
            // is part of the cached value.
            if (invalid || resolved == empty) {
                resolved = ChristmasKitKt.xmas(ThemeEngine.INSTANCE.resolve(context, theme, seed), xmasActive);
                composer.c0(resolved);
            }
            ResolvedTheme resolvedTheme = (ResolvedTheme) resolved;
            composer.p(false);
            // Both branches go through the same animateScheme call, and dark only picks which half
            // of the resolved pair becomes the target.
            ColorScheme scheme = animateScheme(dark ? resolvedTheme.getDark() : resolvedTheme.getLight(), composer, 0);
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.f);
            composer.S(78617880);
            // No bar effect is registered while the view reports edit mode.
            if (!view.isInEditMode()) {
                composer.S(78618965);
                // The effect object is remembered per view and dark value, so a new
                // CommonValueSupplier is made only when either of them changes.
                boolean barsInvalid = composer.h(view) | composer.g(dark);
                Object effect = composer.G();
                if (barsInvalid || effect == empty) {
                    effect = new CommonValueSupplier(2, view, dark);
                    composer.c0(effect);
                }
                Function0 applyBars = (Function0) effect;
                composer.p(false);
                U.e_2.h(applyBars, composer);
            }
            composer.p(false);
            FontFamily family = Fonts.INSTANCE.family(SwellTheme$lambda$3(settingsState).getFont());
            // Four locals are overridden for the content, in this order: settings, dark flag,
            // brand and density.
            s0_2[] provided = new s0_2[4];
            Z0_2 localDensity = t0_2.f;
            Density density = (Density) composer.k(localDensity);
            provided[0] = LocalSettings.a(SwellTheme$lambda$3(settingsState));
            provided[1] = LocalIsDark.a(dark);
            provided[2] = LocalBrand.a(resolvedTheme.getBrand());
            float densityValue = density.c();
            float fontScale = density.r();
            // User text scale applied on top of the system font scale
            float scaledFont = SwellTheme$lambda$3(settingsState).getTextScale() * fontScale;
            // For example, fontScale 1.15 times a getTextScale of 1.2 gives about 1.38 as the new
            // c_2's font scale, while densityValue passes through unchanged.
            provided[3] = localDensity.a(new c_2(densityValue, scaledFont));
            // The provided locals wrap a lambda that applies scheme, shapes and typography before
            // the content, so everything inside reads the overridden density and locals.
            U.e_2.b(provided, c0.b_2.c(1249996822, new Function2() {
                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(Composer innerComposer, int innerChanged) {
                    // This is the same skip test as the outer function, but it uses only the inner
                    // changed value.
                    if ((innerChanged & 3) == 2) {
                        ComposerImpl impl = (ComposerImpl) innerComposer;
                        if (impl.x()) {
                            impl.L();
                            return;
                        }
                    }
                    // Typography is rebuilt from the captured font family on each run of this
                    // lambda; scheme is the animated value captured above.
                    Typography typography = ThemeKt.typography(family);
                    Shapes uiShapes = DesignSpecKt.getUiShapes();
                    p0_2.a(scheme, uiShapes, typography,
                            c0.b_2.c(-1306144022, new ThemeKt$SwellTheme$2$1(content, settingsState), innerComposer),
                            innerComposer, 3120);
                }
            }, composer), composer, 56);
        }
        // When a scope exists, it receives a ComposableContent built from $changed, kind 4 and
        // content.
        U.t0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new ComposableContent($changed, 4, content);
        }
    }

    /**
     * Calls SwellTheme again with the same content, passing changed | 1 through U.e_2.b0; force is
     * not read.
     */
    private static final Unit SwellTheme$lambda$10(Function2 content, int changed, Composer composer, int force) {
        SwellTheme(content, composer, U.e_2.b0(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Package-visible so ThemeKt$SwellTheme$2$1 can read the glass fields from the same settings
     * state.
     */
    static final SwellSettings SwellTheme$lambda$3(Y0_2 state) {
        return (SwellSettings) state.getValue();
    }

    /**
     * Returns null when the state holds null; any value other than an Integer throws
     * ClassCastException at the cast.
     */
    private static final Integer SwellTheme$lambda$4(Y0_2 state) {
        return (Integer) state.getValue();
    }

    /** Matches the activity's system bar appearance to the theme. */
    private static final Unit SwellTheme$lambda$9$lambda$8(View view, boolean dark) {
        Context context = view.getContext();
        Activity activity;
        // A context that is not itself an Activity, such as a wrapper around one, leads to no bar
        // change at all.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = null;
        }
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                u2.b_2 keyboardController = new u2.b_2(view);
                int sdk = Build.VERSION.SDK_INT;
                w0.c_2 controller;
                // The controller class depends on SDK level, with one class each for 35 and up, 30
                // to 34, and below 30.
                if (sdk >= 35) {
                    controller = new k0_2(window, keyboardController);
                } else if (sdk >= 30) {
                    controller = new j0_2(window, keyboardController);
                } else {
                    controller = new i0_2(window, keyboardController);
                }
                // Both controller calls receive the same flag: true in light mode and false in
                // dark.
                boolean lightBars = !dark;
                controller.g(lightBars);
                controller.f(lightBars);
            }
        }
        return Unit.INSTANCE;
    }

    public static SwellSettings defaultSettings() {
        return LocalSettings$lambda$0();
    }

    /**
     * All listed colors share one tween of 400, the same as UiMotion.SLOW, and the results are
     * copied into a new scheme via ColorScheme.a. Keep the call order fixed, since composables
     * track each call site by its position.
     */
    private static final ColorScheme animateScheme(ColorScheme target, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(764226265);
        TweenSpec spec = d_2.q(400, 0, null, 6);
        long colorA = animateScheme$a(spec, target.a, composer, 0);
        long colorB = animateScheme$a(spec, target.b, composer, 0);
        long colorC = animateScheme$a(spec, target.c, composer, 0);
        long colorD = animateScheme$a(spec, target.d, composer, 0);
        long colorF = animateScheme$a(spec, target.f, composer, 0);
        long colorH = animateScheme$a(spec, target.h, composer, 0);
        long colorI = animateScheme$a(spec, target.i, composer, 0);
        long colorJ = animateScheme$a(spec, target.j, composer, 0);
        long colorL = animateScheme$a(spec, target.l, composer, 0);
        long colorM = animateScheme$a(spec, target.m, composer, 0);
        long colorN = animateScheme$a(spec, target.n, composer, 0);
        long colorP = animateScheme$a(spec, target.p, composer, 0);
        long colorQ = animateScheme$a(spec, target.q, composer, 0);
        long colorS = animateScheme$a(spec, target.s, composer, 0);
        long colorBigI = animateScheme$a(spec, target.I, composer, 0);
        long colorBigF = animateScheme$a(spec, target.F, composer, 0);
        long colorBigG = animateScheme$a(spec, target.G, composer, 0);
        long colorBigH = animateScheme$a(spec, target.H, composer, 0);
        ColorScheme animated = ColorScheme.a(target, colorA, colorB, colorC, colorD, colorF, colorH, colorI, colorJ,
                colorL, colorM, colorN, colorP, colorQ, colorS, animateScheme$a(spec, target.A, composer, 0),
                animateScheme$a(spec, target.B, composer, 0), 0L, colorBigF, colorBigG, colorBigH, colorBigI, 0L,
                1945781328, 8);
        composer.p(false);
        return animated;
    }

    /**
     * Returns one animated color as the packed long in Color.a, read from the state that N.a
     * returns for this target and spec.
     */
    private static final long animateScheme$a(TweenSpec spec, long target, Composer $composer, int $changed) {
        ComposerImpl composer = (ComposerImpl) $composer;
        composer.S(833956786);
        long value = ((Color) N.a(target, spec, "s", composer, $changed & 0xe | 0x1b0, 8).getValue()).a;
        composer.p(false);
        return value;
    }

    public static Unit applyBarAppearance(View view, boolean dark) {
        return SwellTheme$lambda$9$lambda$8(view, dark);
    }

    public static Brand defaultBrand() {
        return LocalBrand$lambda$2();
    }

    public static boolean defaultIsDark() {
        return LocalIsDark$lambda$1();
    }

    public static Unit restartSwellTheme(Function2 content, int changed, Composer composer, int force) {
        return SwellTheme$lambda$10(content, changed, composer, force);
    }

    public static final r0_2 getLocalBrand() {
        return LocalBrand;
    }

    public static final r0_2 getLocalIsDark() {
        return LocalIsDark;
    }

    public static final r0_2 getLocalSettings() {
        return LocalSettings;
    }

    /**
     * Applies the font family to all fifteen Material token styles. Headline large and medium then
     * get FontWeight.x; headline small, the title styles and label large get FontWeight.w; label
     * small gets l_2.F(12) in its second field. The order of the constructor arguments must follow
     * the Typography parameter order.
     */
    private static final Typography typography(FontFamily family) {
        TextStyle displayLarge = TypographyTokens.d;
        TextStyle displayMedium = TypographyTokens.e;
        TextStyle displaySmall = TypographyTokens.f;
        TextStyle headlineLarge = TypographyTokens.g;
        TextStyle headlineMedium = TypographyTokens.h;
        TextStyle headlineSmall = TypographyTokens.i;
        TextStyle titleLarge = TypographyTokens.m;
        TextStyle titleMedium = TypographyTokens.n;
        TextStyle titleSmall = TypographyTokens.o;
        TextStyle bodyLarge = TypographyTokens.a;
        TextStyle bodyMedium = TypographyTokens.b;
        TextStyle bodySmall = TypographyTokens.c;
        TextStyle labelLarge = TypographyTokens.j;
        TextStyle labelMedium = TypographyTokens.k;
        TextStyle labelSmall = TypographyTokens.l;
        TextStyle displayLargeStyle = typography$f(displayLarge, family);
        TextStyle displayMediumStyle = typography$f(displayMedium, family);
        TextStyle displaySmallStyle = typography$f(displaySmall, family);
        TextStyle headlineLargeBase = typography$f(headlineLarge, family);
        FontWeight headlineWeight = FontWeight.x;
        TextStyle headlineLargeStyle = TextStyle.a(headlineLargeBase, 0L, 0L, headlineWeight, null, 0L, 0, 0L, null,
                null, 16777211);
        TextStyle headlineMediumStyle = TextStyle.a(typography$f(headlineMedium, family), 0L, 0L, headlineWeight, null,
                0L, 0, 0L, null, null, 16777211);
        TextStyle headlineSmallBase = typography$f(headlineSmall, family);
        FontWeight titleWeight = FontWeight.w;
        TextStyle headlineSmallStyle = TextStyle.a(headlineSmallBase, 0L, 0L, titleWeight, null, 0L, 0, 0L, null, null,
                16777211);
        TextStyle titleLargeStyle = TextStyle.a(typography$f(titleLarge, family), 0L, 0L, titleWeight, null, 0L, 0, 0L,
                null, null, 16777211);
        TextStyle titleMediumStyle = TextStyle.a(typography$f(titleMedium, family), 0L, 0L, titleWeight, null, 0L, 0,
                0L, null, null, 16777211);
        TextStyle titleSmallStyle = TextStyle.a(typography$f(titleSmall, family), 0L, 0L, titleWeight, null, 0L, 0, 0L,
                null, null, 16777211);
        TextStyle bodyLargeStyle = typography$f(bodyLarge, family);
        TextStyle bodyMediumStyle = typography$f(bodyMedium, family);
        TextStyle bodySmallStyle = typography$f(bodySmall, family);
        TextStyle labelLargeStyle = TextStyle.a(typography$f(labelLarge, family), 0L, 0L, titleWeight, null, 0L, 0, 0L,
                null, null, 16777211);
        TextStyle labelMediumStyle = typography$f(labelMedium, family);
        TextStyle labelSmallStyle = TextStyle.a(typography$f(labelSmall, family), 0L, l_2.F(12), null, null, 0L, 0, 0L,
                null, null, 16777213);
        return new Typography(displayLargeStyle, displayMediumStyle, displaySmallStyle, headlineLargeStyle,
                headlineMediumStyle, headlineSmallStyle, titleLargeStyle, titleMediumStyle, titleSmallStyle,
                bodyLargeStyle, bodyMediumStyle, bodySmallStyle, labelLargeStyle, labelMediumStyle, labelSmallStyle);
    }

    /** Copies the style with the given font family. */
    private static final TextStyle typography$f(TextStyle style, FontFamily family) {
        return TextStyle.a(style, 0L, 0L, null, family, 0L, 0, 0L, null, null, 16777183);
    }
}
