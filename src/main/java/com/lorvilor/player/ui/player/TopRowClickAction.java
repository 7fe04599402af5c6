/*
 * Zero-argument action whose source and payload fields are typed Object because two constructors
 * fill them differently. The four-argument constructor stores a Nav and a Song for onAlbumClick
 * (kind 0) or onArtistClick (kind 1). The three-argument constructor stores a seek callback and a
 * seek state and forces kind 2, which calls onDragEnd.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.d0_2;

import com.lorvilor.player.data.Song;
import com.lorvilor.player.ui.Nav;

public final class TopRowClickAction implements a_2 {
    public final d0_2 scope;
    public final Object source;
    public final Object payload;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return NowPlayingKt$TopRow$1$2$3.onAlbumClick((Nav) this.source, (Song) this.payload, this.scope);
            }
            case 1: {
                return NowPlayingKt$TopRow$1$2$3.onArtistClick((Nav) this.source, (Song) this.payload, this.scope);
            }
            default: {
                return NowPlayingKt$SeekBar$2$1.onDragEnd(this.scope, (I4.c_2) this.source, (y0.t_2) this.payload);
            }
        }
    }

    public TopRowClickAction(d0_2 scope, I4.c_2 onSeek, y0.t_2 seekState) {
        this.kind = 2;
        this.scope = scope;
        this.source = onSeek;
        this.payload = seekState;
    }

    /**
     * kind comes from the caller here and should be 0 or 1, since any other value reaches the
     * default branch, whose casts expect an I4.c_2 and a y0.t_2 rather than a Nav and a Song.
     */
    public TopRowClickAction(Nav nav, Song song, d0_2 scope, int kind) {
        this.kind = kind;
        this.source = nav;
        this.payload = song;
        this.scope = scope;
    }
}
