/*
 * A no-argument action that passes a d0_2 state and a second value to one of three functions, with
 * kind fixed at construction.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;

import U.d0_2;

import com.lorvilor.player.data.SongSort;

public final class SortAction implements Function0 {
    public final int kind;
    public final d0_2 first;
    public final Object second;

    public SortAction(d0_2 mutableState, d0_2 mutableState2, int i) {
        this.kind = i;
        this.first = mutableState;
        this.second = mutableState2;
    }

    /**
     * This constructor always sets kind 2 and stores the SongSort in second, which the default
     * case casts back. The other constructor is for kinds 0 and 1, where second is a d0_2.
     */
    public SortAction(SongSort songSort, d0_2 mutableState) {
        this.kind = 2;
        this.second = songSort;
        this.first = mutableState;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DetailKt$PlaylistScreen$1$1$1$3.onRenameClick(this.first, (d0_2) this.second);
            case 1:
                return DetailKt$PlaylistScreen$1$1$1$3.onDeleteClick(this.first, (d0_2) this.second);
            default:
                return LibraryScreenKt$SortButton$1$3.selectSort((SongSort) this.second, this.first);
        }
    }
}
