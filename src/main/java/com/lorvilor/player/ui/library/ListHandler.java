/*
 * Passes a captured list and an x_2 argument to recentListContent for kind 0, and to
 * populateSongsList for any other kind.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function1;

import A.x_2;

import java.util.List;

public final class ListHandler implements Function1 {
    public final int kind;
    public final List items;

    public ListHandler(int i, List list) {
        this.kind = i;
        // The list reference is stored as given; this constructor makes no copy.
        this.items = list;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DetailKt.recentListContent(this.items, (x_2) obj);
            default:
                return LibraryScreenKt.populateSongsList(this.items, (x_2) obj);
        }
    }
}
