/*
 * Forwards a two-argument invoke to one of two LibraryScreenKt functions, passing the stored item,
 * callback and index ahead of the two call arguments. kind 0 calls renderAlbumTile; every other
 * kind calls renderPlaylistsTab. The constructor fixes all four values, so an instance always
 * calls the same function.
 */
package com.lorvilor.player.ui.library;

import I4.a_2;

import com.lorvilor.player.data.Album;

import java.util.List;

public final class AlbumActionInvoker implements I4.e_2 {
    public final Object item;
    public final Object callback;
    public final int index;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 0: {
                return LibraryScreenKt.renderAlbumTile((Album) item, (a_2) callback, index, (U.n_2) p0, (Integer) p1);
            }
            // Any kind other than 0, such as 1, lands here, so item must then be a List and
            // callback an AddActions or the casts throw ClassCastException.
            default:
                return LibraryScreenKt.renderPlaylistsTab((List) item, (AddActions) callback, index, (U.n_2) p0, (Integer) p1);
        }
    }

    public AlbumActionInvoker(Object item, Object callback, int index, int kind) {
        this.kind = kind;
        this.item = item;
        this.callback = callback;
        this.index = index;
    }
}
