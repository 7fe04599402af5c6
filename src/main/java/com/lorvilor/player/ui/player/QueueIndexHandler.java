/*
 * Two-argument callback whose first argument is always unboxed as an Integer index. kind 0 pairs
 * that index with a QEntry in queueItemKey, and other kinds pass it with a second Integer to
 * movePlayerQueueItem.
 */
package com.lorvilor.player.ui.player;

public final class QueueIndexHandler implements I4.e_2 {
    // Selects the target that invoke dispatches to.
    public final int kind;

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Unboxing happens before the switch, so a null first argument throws NullPointerException
        // whatever the kind.
        int num = (Integer) p0;
        switch (this.kind) {
            default: {
                return NowPlayingKt.movePlayerQueueItem(num, (Integer) p1);
            }
            case 0:
                return NowPlayingKt$QueueSheet$3.queueItemKey(num, (QEntry) p1);
        }
    }

    public QueueIndexHandler(int kind) {
        this.kind = kind;
    }
}
