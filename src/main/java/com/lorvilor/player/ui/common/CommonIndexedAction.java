/*
 * Dispatches a two-argument call to one of three handlers chosen by kind. Kinds 0 and 1 pass the
 * stored context and two Integers to CommonKt.invokeMove or CommonKt.invokeDrop. Any other kind
 * treats the context as a ReorderState and passes it to CommonKt$dragHandle$1.onDragUpdate.
 */
package com.lorvilor.player.ui.common;

import I4.e_2;

import U.d0_2;

import y0.q_2;

public final class CommonIndexedAction implements e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object context;

    public CommonIndexedAction(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value, Object containerConstraints) {
        switch (this.kind) {
            case 0: {
                return CommonKt.invokeMove(
                    (d0_2)this.context,
                    (Integer)value,
                    (Integer)containerConstraints
                );
            }
            case 1: {
                return CommonKt.invokeDrop(
                    (d0_2)this.context,
                    (Integer)value,
                    (Integer)containerConstraints
                );
            }
        }
        // Every kind other than 0 or 1 lands here, so the context must be a ReorderState or the
        // cast throws ClassCastException.
        return CommonKt$dragHandle$1.onDragUpdate(
            (ReorderState)this.context,
            (q_2)value,
            (m0.c_2)containerConstraints
        );
    }
}
