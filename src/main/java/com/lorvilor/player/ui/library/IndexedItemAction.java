/*
 * Combines an Integer index and an item into one result, through entryItemKey for kind 0 or
 * songKeyWithIndex for any other kind.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function2;

import com.lorvilor.player.data.Song;

public final class IndexedItemAction implements Function2 {
    public final int kind;

    public IndexedItemAction(int i) {
        this.kind = i;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is unboxed, so a null index throws before dispatch.
        int intValue = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                return DetailKt.entryItemKey(intValue, (Entry) obj2);
            default:
                return DetailKt.songKeyWithIndex(intValue, (Song) obj2);
        }
    }
}
