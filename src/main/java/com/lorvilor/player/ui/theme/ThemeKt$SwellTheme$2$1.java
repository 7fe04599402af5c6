/*
 * Composes the innermost layer of SwellTheme. On each run it reads the current settings from the
 * shared state and builds a SeaGlassStyle from the glass flag, strength and tint. It then provides
 * that style around the content wrapped by xmasWrap.
 */
package com.lorvilor.player.ui.theme;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import U.Y0_2;

import com.lorvilor.player.ui.glass.SeaGlassKt;
import com.lorvilor.player.ui.glass.SeaGlassStyle;

import kotlin.Unit;

final class ThemeKt$SwellTheme$2$1 implements Function2 {
    final Function2 $content;
    final Y0_2 $s$delegate;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl impl = (ComposerImpl) composer;
            if (impl.x()) {
                impl.L();
                return;
            }
        }
        // xmasWrap is always given false here, whatever xmasActive value SwellTheme used when it
        // resolved the colors.
        SeaGlassKt.ProvideSeaGlass(new SeaGlassStyle(ThemeKt.SwellTheme$lambda$3($s$delegate).getGlass(),
                ThemeKt.SwellTheme$lambda$3($s$delegate).getGlassStrength(),
                ThemeKt.SwellTheme$lambda$3($s$delegate).getGlassTint(), false, false, 24, null),
                ChristmasKitKt.xmasWrap($content, false, composer, 0, 2), composer, 0);
    }

    public ThemeKt$SwellTheme$2$1(Function2 content, Y0_2 settingsState) {
        $content = content;
        $s$delegate = settingsState;
    }
}
