/*
 * Passes a captured list to shuffleSongs when kind is 0, and to playAllInOrder for any other kind.
 * The list is held by reference, so each call sees whatever the list contains at that moment.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ListSupplier implements Function0 {
    public final int kind;
    public final List items;

    public ListSupplier(int i, List list) {
        this.kind = i;
        this.items = list;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LibraryScreenKt.shuffleSongs(this.items);
            default:
                return LibraryScreenKt.playAllInOrder(this.items);
        }
    }
}
