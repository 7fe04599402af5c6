/*
 * Holds one untyped capture and passes it, cast to what the chosen function expects, to a seed,
 * source, font, look or hidden-folder scan function, returning that function's result.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.FontChoice;
import com.lorvilor.player.ui.theme.ColorPreset;

// Shared body for no-argument settings lambdas that capture one value; variant picks the one that runs.
public final class ColorPresetSupplier implements I4.a_2 {
    public final int variant;
    /**
     * A ColorPreset for variant 0, a String for 1, a FontChoice for 2, a Look for 3 and a Y4.d_2
     * otherwise; a mismatch throws ClassCastException when invoke runs.
     */
    public final Object captured;

    /**
     * Variant comes first and the capture second.
     */
    public ColorPresetSupplier(int i, Object obj) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$ColoursPage$3$1.selectSeed((ColorPreset) this.captured);
            case 1:
                return SettingsScreenKt$SourcesPage$2.onSourceClick((String) this.captured);
            case 2:
                return SettingsScreenKt$TextPage$1$1.selectFont((FontChoice) this.captured);
            case 3:
                return SettingsScreenKt.applyLook((Look) this.captured);
            default:
                return SettingsScreenKt.scanHiddenFolders((Y4.d_2) this.captured);
        }
    }
}
