/*
 * Holds two untyped captures that each branch casts to the types its target expects, so what owner
 * and value must be depends on variant.
 */
package com.lorvilor.player.ui.settings;

import U.Z_2;

// Shared body for two no-argument settings lambdas; variant picks the one that runs.
public final class SettingsActionThunk implements I4.a_2 {
    public final int variant;
    public final Object owner;
    public final Object value;

    /**
     * Argument order is owner, then variant, then value; a capture of the wrong type raises
     * ClassCastException only when invoke runs, not here.
     */
    public SettingsActionThunk(Object obj, int i, Object obj2) {
        this.variant = i;
        this.owner = obj;
        this.value = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt$SourcesPage$2.onSourceAction((T4.B_2) this.owner, (String) this.value);
            default:
                return SettingsScreenKt.notifySliderChanged((I4.c_2) this.owner, (Z_2) this.value);
        }
    }
}
