/*
 * Forwards a two-argument invoke to one of four LibraryScreenKt tab functions, passing the stored
 * items list and index before the n_2 and Integer arguments. kind picks the target: 0 folders, 1
 * artists, 2 songs, and every other value albums.
 */
package com.lorvilor.player.ui.library;

import java.util.List;

public final class LibraryRowActionInvoker implements I4.e_2 {
    public final int index;
    public final List items;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            // The default label is written first, but Java still matches the explicit cases 0 to 2
            // before falling back here, so kind 3 or -1 calls renderAlbumsTab.
            default: {
                return LibraryScreenKt.renderAlbumsTab(this.items, this.index, (U.n_2) p0, (Integer) p1);
            }
            case 2: {
                return LibraryScreenKt.renderSongsTab(this.items, this.index, (U.n_2) p0, (Integer) p1);
            }
            case 1: {
                return LibraryScreenKt.renderArtistsTab(this.items, this.index, (U.n_2) p0, (Integer) p1);
            }
            case 0: {
                return LibraryScreenKt.renderFoldersTab(this.items, this.index, (U.n_2) p0, (Integer) p1);
            }
        }
    }

    /**
     * The parameter order (index, kind, items) differs from the field order, so call sites must
     * follow this signature.
     */
    public LibraryRowActionInvoker(int index, int kind, List items) {
        this.kind = kind;
        this.items = items;
        this.index = index;
    }
}
