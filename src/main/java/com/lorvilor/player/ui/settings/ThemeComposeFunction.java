/*
 * Composes either a custom colour picker entry or a seasonal section wrapper, with the constructor
 * used deciding which, and forwards the two invoke arguments unchanged.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.ui.theme.ChristmasKitKt;

// Shared composable body for the colour picker and the seasonal settings section; variant picks the one to compose.
public final class ThemeComposeFunction implements I4.e_2 {
    public final int variant;
    /**
     * Forwarded as the first argument to the colour picker and as the second to the section
     * wrapper.
     */
    public final int value;
    public final Object target;
    /**
     * Always passed third, after value and target in whichever order the chosen entry takes them.
     */
    public final int flags;

    /**
     * Fixes variant at 0; the I4.c_2 value comes last here but is stored in target.
     */
    public ThemeComposeFunction(int i, int i2, I4.c_2 function1) {
        this.variant = 0;
        this.value = i;
        this.target = function1;
        this.flags = i2;
    }

    /**
     * Fixes variant at 1, so the default branch below is reached only through this constructor.
     */
    public ThemeComposeFunction(g0.q_2 q_2Var, int i, int i2) {
        this.variant = 1;
        this.target = q_2Var;
        this.value = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.customColorPickerEntry(this.value, (I4.c_2) this.target, this.flags, (U.n_2) obj, ((Integer) obj2).intValue());
            default:
                return ChristmasKitKt.xmasSettingsSectionWrapper((g0.q_2) this.target, this.value, this.flags, (U.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
