/*
 * Binds a Nav, a Song and a completion callback. When invoked, it hands all three to
 * CommonKt$SongMenu$1.openAlbum for kind 0 or to openArtist for every other kind.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;

import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.Nav;

public final class SongMenuItemAction implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final a_2 onDone;
    public final Nav nav;

    public final Song song;

    public SongMenuItemAction(Nav nav, Song song, a_2 onDone, int kind) {
        this.kind = kind;
        this.nav = nav;
        this.song = song;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CommonKt$SongMenu$1.openAlbum(
                    this.nav,
                    this.song,
                    this.onDone
                );
            }
        }
        // Any kind besides 0 reaches openArtist, not just kind 1.
        return CommonKt$SongMenu$1.openArtist(
            this.nav,
            this.song,
            this.onDone
        );
    }
}
