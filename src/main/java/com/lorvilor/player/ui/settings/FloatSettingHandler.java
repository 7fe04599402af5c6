/*
 * Passes a float and a stored Z_2 value to one of three slider setters and returns the setter's
 * result.
 */
package com.lorvilor.player.ui.settings;

import U.Z_2;

// Shared body for the slider callbacks that write into a state holder; variant picks the one that runs.
public final class FloatSettingHandler implements I4.c_2 {
    public final int variant;
    public final Z_2 $state$delegate;

    public FloatSettingHandler(Z_2 z_2, int i) {
        this.variant = i;
        this.$state$delegate = z_2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        // Unboxed before the switch so every branch receives a primitive float; a null argument
        // throws NullPointerException and a non-Float throws ClassCastException before any setter
        // runs.
        float floatValue = ((Float) obj).floatValue();
        switch (i) {
            case 0:
                return SettingsScreenKt.setHueSlider(floatValue, this.$state$delegate);
            case 1:
                return SettingsScreenKt.setChromaSlider(floatValue, this.$state$delegate);
            // Every variant other than 0 and 1 ends here.
            default:
                return SettingsScreenKt.setSliderValue(floatValue, this.$state$delegate);
        }
    }
}
