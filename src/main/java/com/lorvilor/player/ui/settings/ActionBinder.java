/*
 * Pairs an I4.a_2 value with a d0_2 value and, on invoke, passes both to either the back handler
 * or the storage-access check, returning its result.
 */
package com.lorvilor.player.ui.settings;

import U.d0_2;

// Shared body for two callbacks bound to a state holder; variant picks the one that runs.
public final class ActionBinder implements I4.a_2 {
    public final int variant;
    public final d0_2 $callback$delegate;
    public final I4.a_2 action;

    /**
     * Parameter order is action, d0_2 value, variant; variant 0 selects handleBack and every other
     * value selects checkStorageAccess.
     */
    public ActionBinder(I4.a_2 function0, d0_2 d0_2, int i) {
        this.variant = i;
        this.action = function0;
        this.$callback$delegate = d0_2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.handleBack(this.action, this.$callback$delegate);
            default:
                return SettingsScreenKt.checkStorageAccess(this.action, this.$callback$delegate);
        }
    }
}
