/*
 * Forwards a captured target and callback, plus the two invoke arguments, to a navigation row
 * entry for variant 0 or to the root page entry for any other variant.
 */
package com.lorvilor.player.ui.settings;

import com.lorvilor.player.data.SwellSettings;

// Shared composable body for a navigation row and the root page; variant picks the one to compose.
public final class PageComposeFunction implements I4.e_2 {
    public final int variant;
    public final int changed;
    /**
     * Cast to Page for variant 0 and to SwellSettings otherwise; callback is likewise cast to
     * I4.a_2 or I4.c_2, so the stored pair must match the chosen variant.
     */
    public final Object target;
    public final v4.c_2 callback;

    public PageComposeFunction(Object obj, v4.c_2 c_2Var, int i, int i2) {
        this.variant = i2;
        this.target = obj;
        this.callback = c_2Var;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return SettingsScreenKt.navRowEntry((Page) this.target, (I4.a_2) this.callback, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
            default:
                return SettingsScreenKt.rootPageEntry((SwellSettings) this.target, (I4.c_2) this.callback, this.changed, (U.n_2) obj, ((Integer) obj2).intValue());
        }
    }
}
