/*
 * Binds one option and an I4.c_2 value so that invoke reports that option through the chips
 * handler for variant 0 or the segmented handler for any other variant.
 */
package com.lorvilor.player.ui.settings;

// Shared click body for chip and segment options; variant picks the one that runs.
public final class ChipsSegmentThunk implements I4.a_2 {
    public final int variant;
    public final Object option;
    public final I4.c_2 onSelect;

    /**
     * Variant is the first parameter here, and the last parameter becomes the option.
     */
    public ChipsSegmentThunk(int value2, I4.c_2 function1, Object path) {
        this.variant = value2;
        this.onSelect = function1;
        this.option = path;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$Chips$1.onOptionPicked(this.onSelect, this.option);
            default:
                return SettingsScreenKt$Segmented$1.onSegmentPicked(this.onSelect, this.option);
        }
    }
}
