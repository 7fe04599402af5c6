/*
 * Sends a single settings-screen argument to one of thirty helpers, chosen by the kind fixed at
 * construction, and returns that helper's result. Where a setting has a label or format helper,
 * the next kind handles a change to that same value. For example, 4 labels a NowPlayingLayout and
 * 5 handles its selection, and 23 labels a shape value and 24 handles its change. Kinds 0, 1, 16
 * and 19 to 22 take Booleans. Kinds 14 and 15 take a Float and pass it to the two ignore helpers.
 */
package com.lorvilor.player.ui.settings;

import kotlin.jvm.functions.Function1;

import com.lorvilor.player.data.ArtShape;
import com.lorvilor.player.data.ControlStyle;
import com.lorvilor.player.data.NowPlayingLayout;
import com.lorvilor.player.data.NpBackground;
import com.lorvilor.player.data.SeekStyle;

public final class SettingsValueSetter implements Function1 {

    /**
     * Values 0 to 28 each select their own case; anything else, such as 29 or a negative number,
     * goes to onSourceToggled.
     */
    public final int kind;

    public SettingsValueSetter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts to the type its helper takes, so the caller must pass a Boolean, Float
        // or the matching enum for the kind; a mismatch throws ClassCastException before the
        // helper runs, and null passes the cast.
        switch (this.kind) {
            case 0:
                return SettingsScreenKt$PlaybackPage$1.onResumeChanged((Boolean) obj);
            case 1:
                return SettingsScreenKt$PlaybackPage$1.onSkipSilenceChanged((Boolean) obj);
            case 2:
                return SettingsScreenKt$PlaybackPage$1.formatSpeed((Float) obj);
            case 3:
                return SettingsScreenKt$PlaybackPage$1.onSpeedChanged((Float) obj);
            case 4:
                return SettingsScreenKt$PlayerPage$1.layoutLabel((NowPlayingLayout) obj);
            case 5:
                return SettingsScreenKt$PlayerPage$1.onLayoutSelected((NowPlayingLayout) obj);
            case 6:
                return SettingsScreenKt$PlayerPage$1.formatArtSize((Float) obj);
            case 7:
                return SettingsScreenKt$PlayerPage$1.onArtSizeChanged((Float) obj);
            case 8:
                return SettingsScreenKt$PlayerPage$2.backgroundLabel((NpBackground) obj);
            case 9:
                return SettingsScreenKt$PlayerPage$2.onBackgroundSelected((NpBackground) obj);
            case 10:
                return SettingsScreenKt$PlayerPage$2$3.formatBlurPercent((Float) obj);
            case 11:
                return SettingsScreenKt$PlayerPage$2$3.onBlurChanged((Float) obj);
            case 12:
                return SettingsScreenKt$PlayerPage$3.seekStyleLabel((SeekStyle) obj);
            case 13:
                return SettingsScreenKt$PlayerPage$3.onSeekStyleSelected((SeekStyle) obj);
            case 14:
                return SettingsScreenKt$PlayerPage$3.ignoreSliderChange((Float) obj);
            case 15:
                return SettingsScreenKt$PlayerPage$3.ignoreSeekBarChange((Float) obj);
            case 16:
                return SettingsScreenKt$PlayerPage$3.onRemainingTimeChanged((Boolean) obj);
            case 17:
                return SettingsScreenKt$PlayerPage$4.controlStyleLabel((ControlStyle) obj);
            case 18:
                return SettingsScreenKt$PlayerPage$4.setControlStyle((ControlStyle) obj);
            case 19:
                return SettingsScreenKt$PlayerPage$4.setNpExtras((Boolean) obj);
            case 20:
                return SettingsScreenKt$PlayerPage$5.setSwipeArt((Boolean) obj);
            case 21:
                return SettingsScreenKt$PlayerPage$5.setKeepScreenOn((Boolean) obj);
            case 22:
                return SettingsScreenKt$PlayerPage$5.setHaptics((Boolean) obj);
            case 23:
                return SettingsScreenKt$ShapesPage$1.shapeValueLabel((Float) obj);
            case 24:
                return SettingsScreenKt$ShapesPage$1.onShapeValueChanged((Float) obj);
            case 25:
                return SettingsScreenKt$ShapesPage$2.artShapeLabel((ArtShape) obj);
            case 26:
                return SettingsScreenKt$ShapesPage$2.onArtShapeSelected((ArtShape) obj);
            case 27:
                return SettingsScreenKt$ShapesPage$2.otherArtShapeLabel((ArtShape) obj);
            case 28:
                return SettingsScreenKt$ShapesPage$2.onOtherArtShapeSelected((ArtShape) obj);
            // This is the only route to onSourceToggled, so a Boolean is expected here as well.
            default:
                return SettingsScreenKt$SourcesPage$1.onSourceToggled((Boolean) obj);
        }
    }
}
