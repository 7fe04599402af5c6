/*
 * Routes a one-argument invoke to one of three LibraryScreenKt functions, each receiving the same
 * stored items and navigator plus the argument. kind is fixed at construction: 0 calls
 * populateFolderList, 1 calls populateArtistList, and any other value calls populateAlbumGrid.
 */
package com.lorvilor.player.ui.library;

import B.A_2;

import com.lorvilor.player.ui.Nav;

import java.util.List;

public final class LibraryCallbackInvoker implements I4.c_2 {
    public final List items;
    public final Nav navigator;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0) {
        switch (this.kind) {
            case 0: {
                return LibraryScreenKt.populateFolderList(this.items, this.navigator, (A.x_2) p0);
            }
            case 1: {
                return LibraryScreenKt.populateArtistList(this.items, this.navigator, (A.x_2) p0);
            }
            // Only this branch casts the argument to A_2 instead of A.x_2, so callers using kind 2
            // or above must pass that type.
            default: {
                return LibraryScreenKt.populateAlbumGrid(this.items, this.navigator, (A_2) p0);
            }
        }
    }

    public LibraryCallbackInvoker(List items, Nav navigator, int kind) {
        this.kind = kind;
        this.items = items;
        this.navigator = navigator;
    }
}
