/*
 * Zero-argument action whose owner is read as a Z_2 for kinds 0 and 1 and as a Song otherwise.
 * kind 0 calls readArtOffset, kind 1 calls applyCurrentSpeed, and any other kind calls
 * addSongToPlaylist.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.Z_2;

import com.lorvilor.player.data.Song;

public final class ArgProvider implements a_2 {
    public final Object owner;
    // Selects the target that invoke dispatches to.
    public final int kind;

    public ArgProvider(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return NowPlayingKt.addSongToPlaylist((Song) this.owner);
            }
            case 1: {
                return NowPlayingKt$SpeedDialog$2.applyCurrentSpeed((Z_2) this.owner);
            }
            case 0: {
                return NowPlayingKt$ArtArea$1$2$2$1.readArtOffset((Z_2) this.owner);
            }
        }
    }
}
