/*
 * Two-argument content callback for a labeled row with an enabled flag, built by one of two
 * constructors that set kind. The (String, String, boolean, I4.c_2, int) form sets kind 1 and
 * feeds ChristmasKitKt.xmasSwitchRowWrapper. The (t0.e_2, String, boolean, a_2, int) form sets
 * kind 0 and feeds NowPlayingKt.toggleComposable. value and action are typed loosely so both forms
 * fit, and each branch casts them back.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.n_2;

import com.lorvilor.player.ui.theme.ChristmasKitKt;

public final class ThemedTextContent implements I4.e_2 {
    public final Object value;
    public final int index;
    /**
     * Declared as v4.c_2 but cast to I4.c_2 or a_2 in invoke, so the stored object must also be an
     * instance of the type its kind casts to.
     */
    public final v4.c_2 action;
    // Selects the target that invoke dispatches to.
    public final int kind;
    public final boolean enabled;
    public final String label;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                return ChristmasKitKt.xmasSwitchRowWrapper(this.label, (String) this.value, this.enabled, (I4.c_2) this.action, this.index, (n_2) p0, (Integer) p1);
            }
            case 0: {
                return NowPlayingKt.toggleComposable((t0.e_2) this.value, this.label, this.enabled, (a_2) this.action, this.index, (n_2) p0, (Integer) p1);
            }
        }
    }

    public ThemedTextContent(String label, String value, boolean enabled, I4.c_2 action, int index) {
        this.kind = 1;
        this.label = label;
        this.value = value;
        this.enabled = enabled;
        this.action = action;
        this.index = index;
    }

    public ThemedTextContent(t0.e_2 modifier, String label, boolean enabled, a_2 action, int index) {
        this.kind = 0;
        this.value = modifier;
        this.label = label;
        this.enabled = enabled;
        this.action = action;
        this.index = index;
    }
}
