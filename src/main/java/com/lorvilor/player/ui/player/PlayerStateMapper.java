/*
 * One-argument mapper that holds only kind, which selects among eight transforms, and each branch
 * casts the argument to the type its target expects. Kinds 2, 3, 4 and 6 take an s.j_2, kinds 0
 * and 1 take a p0.e_2, kind 5 takes an n0.D_2, and any other value takes a SwellSettings.
 */
package com.lorvilor.player.ui.player;

import com.lorvilor.player.data.SwellSettings;

public final class PlayerStateMapper implements I4.c_2 {
    // Selects the target that invoke dispatches to.
    public final int kind;

    public PlayerStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 6: {
                return NowPlayingKt.titleBlockTransition((s.j_2) arg);
            }
            case 5: {
                return NowPlayingKt.applyBackdropScale((n0.D_2) arg);
            }
            case 4: {
                return NowPlayingKt$Controls$1$4.controlsTransform((s.j_2) arg);
            }
            case 3: {
                return NowPlayingKt$ArtArea$1.artAreaTransform((s.j_2) arg);
            }
            case 2: {
                return MiniPlayerKt$MiniPlayer$playBtn$1$2.animatedContentTransform((s.j_2) arg);
            }
            case 1: {
                return MiniPlayerKt$MiniPlayer$2.ignoreProgressDraw((p0.e_2) arg);
            }
            case 0: {
                return MiniPlayerKt$MiniPlayer$1.ignoreProgressDraw((p0.e_2) arg);
            }
            // The fallback casts the argument to SwellSettings, so kind 7 or above, or a negative
            // kind, must be paired with a SwellSettings argument.
            default:
                return NowPlayingKt.invertRemainingTime((SwellSettings) arg);
        }
    }
}
