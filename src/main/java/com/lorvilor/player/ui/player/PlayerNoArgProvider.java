/*
 * Stateless zero-argument action, where kind, given once at construction, picks one player command
 * to run on each invoke. Values 0 to 2 call MiniPlayerKt handlers, 3 to 7 call NowPlayingKt
 * controls, and anything else calls cycleRepeat.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

public final class PlayerNoArgProvider implements a_2 {
    // Selects the target that invoke dispatches to.
    public final int kind;

    public PlayerNoArgProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Only kinds outside 0 to 7, such as 8 or -1, reach this branch.
            default: {
                return NowPlayingKt.cycleRepeat();
            }
            case 7: {
                return NowPlayingKt.skipNext();
            }
            case 6: {
                return NowPlayingKt.togglePlayback();
            }
            case 5: {
                return NowPlayingKt.skipPrevious();
            }
            case 4: {
                return NowPlayingKt.toggleShuffle();
            }
            case 3: {
                return NowPlayingKt.toggleRemainingTimeSetting();
            }
            case 2: {
                return MiniPlayerKt$MiniPlayer$playBtn$1.togglePlayback();
            }
            case 1: {
                return MiniPlayerKt$MiniPlayer$2.skipToNext();
            }
            case 0: {
                return MiniPlayerKt$MiniPlayer$1.skipToNext();
            }
        }
    }
}
