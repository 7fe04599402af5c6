/*
 * Two-argument content callback carrying a GlassBackdrop, an inner content callback and an index.
 * On invoke it forwards those three values and the n_2 and Integer arguments to
 * glassGroupComposable for kind 0, or to glassGroupContent for every other kind.
 */
package com.lorvilor.player.ui.player;

import U.n_2;

import com.lorvilor.player.ui.glass.GlassBackdrop;

public final class GlassBackdropContent implements I4.e_2 {
    public final GlassBackdrop backdrop;
    /**
     * content is itself an I4.e_2, and it is passed on unchanged to whichever NowPlayingKt
     * function the kind selects.
     */
    public final I4.e_2 content;
    public final int index;
    // Selects the target that invoke dispatches to.
    public final int kind;

    public GlassBackdropContent(GlassBackdrop backdrop, I4.e_2 content, int index, int kind) {
        this.kind = kind;
        this.backdrop = backdrop;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.kind) {
            default: {
                return NowPlayingKt.glassGroupContent(this.backdrop, this.content, this.index, (n_2) p0, (Integer) p1);
            }
            case 0: {
                return NowPlayingKt.glassGroupComposable(this.backdrop, this.content, this.index, (n_2) p0, (Integer) p1);
            }
        }
    }
}
