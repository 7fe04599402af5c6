/*
 * Keeps three captured values whose types depend on variant: the two seed branches use an I4.c_2
 * value followed by two values cast to Z_2, while the page-click branch uses a Page, an I4.a_2
 * value and a d0_2 value.
 */
package com.lorvilor.player.ui.settings;

import U.Z_2;
import U.d0_2;

// Shared body for the seed callbacks and the page-open action; variant picks the one that runs.
public final class PageActionThunk implements I4.a_2 {
    public final int variant;
    public final d0_2 $state$delegate$inlined;
    public final Object owner;
    public final Object value;

    /**
     * The d0_2 value is the third parameter and variant the last.
     */
    public PageActionThunk(Object obj, Object obj2, d0_2 d0_2, int i) {
        this.variant = i;
        this.owner = obj;
        this.value = obj2;
        this.$state$delegate$inlined = d0_2;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        // Copied into untyped locals so each branch can apply its own casts; the stored d0_2 value
        // is always passed as the third argument.
        Object obj = this.$state$delegate$inlined;
        Object obj2 = this.value;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                return SettingsScreenKt.onSeedChanged((I4.c_2) obj3, (Z_2) obj2, (Z_2) obj);
            case 1:
                return SettingsScreenKt.onSeedDragged((I4.c_2) obj3, (Z_2) obj2, (Z_2) obj);
            default:
                return SettingsScreenKt$SettingsScreen$3.onPageClick((Page) obj3, (I4.a_2) obj2, (d0_2) obj);
        }
    }
}
