/*
 * Binds a Song and a completion callback to one of four CommonKt$SongMenu$1 menu actions, chosen
 * by kind, and runs that action when invoked with no arguments.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;

import com.lorvilor.player.data.Song;

public final class SongMenuAction implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final a_2 onDone;
    public final Song song;

    public SongMenuAction(Song song, a_2 onDone, int kind) {
        this.kind = kind;
        this.song = song;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls playNextFromMenu, 1 calls addToQueueFromMenu and 2 calls openAddToPlaylist.
        // Any other value, such as 3 or a negative number, falls through to requestRemove.
        switch (this.kind) {
            case 0: {
                return CommonKt$SongMenu$1.playNextFromMenu(
                    this.song,
                    this.onDone
                );
            }
            case 1: {
                return CommonKt$SongMenu$1.addToQueueFromMenu(
                    this.song,
                    this.onDone
                );
            }
            case 2: {
                return CommonKt$SongMenu$1.openAddToPlaylist(
                    this.song,
                    this.onDone
                );
            }
        }
        return CommonKt$SongMenu$1.requestRemove(
            this.song,
            this.onDone
        );
    }
}
