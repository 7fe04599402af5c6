/*
 * Holds a Nav and an index. On invoke it passes that Nav to one of five static handlers in
 * LibraryScreenKt and DetailKt classes and returns the handler's result.
 */
package com.lorvilor.player.ui.library;

import I4.a_2;

import com.lorvilor.player.ui.Nav;

/* Dispatches one of several navigation callbacks, selected by index. */
public final class NavActionInvoker implements a_2 {
    public final int index;
    public final Nav nav;

    /**
     * The index is fixed at construction, so a given instance always routes to the same handler.
     */
    public NavActionInvoker(Nav nav, int index) {
        this.index = index;
        this.nav = nav;
    }

    @Override // I4.a_2
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LibraryScreenKt$LibraryScreen$header$1.invoke$lambda$3$lambda$2(this.nav);
            case 1:
                return LibraryScreenKt$LibraryScreen$header$1.invoke$lambda$7$lambda$6(this.nav);
            case 2:
                return LibraryScreenKt$PlaylistsTab$1$1$2.onClick(this.nav);
            case 3:
                return DetailKt.m36invoke$lambda2$lambda1$lambda0(this.nav);
            // Any index outside 0 to 3 falls through to here, so an out-of-range value such as 9
            // reaches DetailKt.m36invoke$lambda5$lambda4 rather than failing.
            default:
                return DetailKt.m36invoke$lambda5$lambda4(this.nav);
        }
    }
}
