/*
 * Two-argument content callback that forwards the stored target and index, followed by the n_2 and
 * Integer arguments, to one of eight functions chosen by kind. Kinds 0 and 1 reach the
 * MiniPlayerKt recompose functions, kinds 2 to 6 reach NowPlayingKt composables, and the rest
 * reach backdropComposable. target is typed Object because every branch casts it to a_2 except the
 * backdrop branch, which casts it to Song.
 */
package com.lorvilor.player.ui.player;

import I4.a_2;

import U.n_2;

import com.lorvilor.player.data.Song;

public final class PlayerContentFactory implements I4.e_2 {
    public final Object target;
    public final int index;
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            case 4: {
                return NowPlayingKt.sleepDialogComposable((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 6: {
                return NowPlayingKt.nowPlayingContent((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 3: {
                return NowPlayingKt.speedDialogComposable((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 2: {
                return NowPlayingKt.nowPlayingComposable((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            // The default clause sits among the cases but runs only for values outside 0 to 6, for
            // example 7, and target must then be a Song.
            default: {
                return NowPlayingKt.backdropComposable((Song) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 1: {
                return MiniPlayerKt.recomposeMiniPlayerAlt((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 0: {
                return MiniPlayerKt.recomposeMiniPlayer((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
            case 5: {
                return NowPlayingKt.queueSheetComposable((a_2) this.target, this.index, (n_2) p0, (Integer) p1);
            }
        }
    }

    public PlayerContentFactory(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }
}
