/*
 * Supplies one of five default objects, chosen by kind, each time it is invoked with no arguments.
 * Kinds 0 and 1 call SeaGlassKt's default backdrop and style. Kinds 2 and 3 call ThemeKt's default
 * colors and settings, and any other kind calls ThemeKt.defaultThemeState.
 */
package com.lorvilor.player.ui.glass;

import com.lorvilor.player.ui.theme.ThemeKt;

public final class SeaGlassSupplier implements I4.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;

    public SeaGlassSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return SeaGlassKt.defaultGlassBackdrop();
            }
            case 1: {
                return SeaGlassKt.defaultSeaGlassStyle();
            }
            case 2: {
                return ThemeKt.defaultThemeColors();
            }
            case 3: {
                return ThemeKt.defaultThemeSettings();
            }
        }
        return ThemeKt.defaultThemeState();
    }
}
