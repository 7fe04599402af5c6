/*
 * Forwards a composer and an integer to one of thirteen restart functions across UiKt, SeaGlassKt,
 * DetailKt, LibraryScreenKt and WidgetsKt, always passing the stored changed value first and the
 * two call arguments after it.
 */
package com.lorvilor.player.ui;

import I4.e_2;

import U.n_2;

import com.lorvilor.player.ui.glass.SeaGlassKt;
import com.lorvilor.player.ui.library.DetailKt;
import com.lorvilor.player.ui.library.LibraryScreenKt;
import com.lorvilor.player.widget.WidgetsKt;

/**
 * Restarts a composable with its captured change flags; the selector picks the composable.
 */
public final class ComposableBlockDispatch implements e_2 {
    public final int selector;
    public final int changed;

    /**
     * The parameters come in the order changed then selector, the reverse of the field
     * declarations, so callers must not swap them.
     */
    public ComposableBlockDispatch(int changed, int selector) {
        this.selector = selector;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both casts run before the switch; a null second argument fails on unboxing and a
        // non-Integer one with ClassCastException, whatever the selector.
        n_2 composer = (n_2) obj;
        int flags = (Integer) obj2;
        switch (selector) {
            case 0:
                return UiKt.restartAppRoot(changed, composer, flags);
            case 1:
                return UiKt.restartAddToPlaylistDialog(changed, composer, flags);
            case 2:
                return UiKt.restartRemoveDialog(changed, composer, flags);
            case 3:
                return UiKt.restartPlayerHost(changed, composer, flags);
            case 4:
                return UiKt.restartMessageHost(changed, composer, flags);
            case 5:
                return SeaGlassKt.restartSeaGlass(changed, composer, flags);
            case 6:
                return SeaGlassKt.restartGlassPanel(changed, composer, flags);
            case 7:
                return DetailKt.restartDetailHeader(changed, composer, flags);
            case 8:
                return DetailKt.restartDetailList(changed, composer, flags);
            case 9:
                return LibraryScreenKt.restartLibraryHub(changed, composer, flags);
            case 10:
                return LibraryScreenKt.restartAllSongs(changed, composer, flags);
            case 11:
                return LibraryScreenKt.restartGroupedList(changed, composer, flags);
            // Selector 12 and any value outside 0 to 11 reach restartWidget.
            default:
                return WidgetsKt.restartWidget(changed, composer, flags);
        }
    }
}
