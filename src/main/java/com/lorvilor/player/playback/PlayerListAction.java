/*
 * Adapts a song list into a one-argument callback: kind 0 queues it to play next and any other
 * kind appends it.
 */
package com.lorvilor.player.playback;

import java.util.List;

import n3.y_2;

/** List-taking PlayerConn callbacks; {@code kind} picks the body. */
public final class PlayerListAction implements I4.c_2 {
    public final int kind;
    public final List items;

    public PlayerListAction(final int kind, final List items) {
        this.kind = kind;
        // The list is held as passed, so later changes to it show up when invoke runs.
        this.items = items;
    }

    @Override
    public final Object invoke(final Object p1) {
        switch (this.kind) {
            case 0:
                return PlayerConn.playNextIn(this.items, (y_2)p1);
            default:
                return PlayerConn.addToQueueIn(this.items, (y_2)p1);
        }
    }
}
