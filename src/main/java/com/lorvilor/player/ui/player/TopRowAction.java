/*
 * Zero-argument action for a song, where the constructor used fixes kind and kind decides how
 * owner is read. The (Song, d0_2) constructor sets kind 0, which calls onAddToPlaylistClick; the
 * (Nav, Song) constructor sets kind 1, which calls openArtistFromPlayer.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.d0_2;

import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.Nav;

public final class TopRowAction implements a_2 {
    public final Song song;
    public final Object owner;
    // Selects the target that invoke dispatches to.
    public final int kind;

    public TopRowAction(Song song, d0_2 owner) {
        this.kind = 0;
        this.song = song;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1: {
                return NowPlayingKt.openArtistFromPlayer((Nav) this.owner, this.song);
            }
            // Only kind 0 reaches this branch, because the constructors set nothing else, so owner
            // here is always the d0_2 that was passed in.
            default: {
                return NowPlayingKt$TopRow$1$2$3.onAddToPlaylistClick(this.song, (d0_2) this.owner);
            }
        }
    }

    public TopRowAction(Nav nav, Song song) {
        this.kind = 1;
        this.owner = nav;
        this.song = song;
    }
}
