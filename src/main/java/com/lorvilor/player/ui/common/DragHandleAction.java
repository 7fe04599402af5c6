/*
 * Holds a ReorderState reference and, when invoked, passes it to CommonKt$dragHandle$1.onDragEnd
 * for kind 0 or onDragCancel for any other kind. Both calls receive the same object the
 * constructor was given, not a copy.
 */
package com.lorvilor.player.ui.common;

import I4.a_2;

public final class DragHandleAction implements a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final ReorderState state;

    public DragHandleAction(ReorderState reorderState, int kind) {
        this.kind = kind;
        this.state = reorderState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return CommonKt$dragHandle$1.onDragEnd(
                    this.state
                );
            }
        }
        return CommonKt$dragHandle$1.onDragCancel(
            this.state
        );
    }
}
