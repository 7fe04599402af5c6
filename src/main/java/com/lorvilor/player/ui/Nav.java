/*
 * Keeps a screen stack seeded with Screen.Library.INSTANCE; go adds a screen unless it equals the
 * top, and back removes one entry only while two or more remain, each setting forward to
 * its direction.
 */
package com.lorvilor.player.ui;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Tiny navigation stack. Forward pushes a screen; back pops and restores the
 * previous screen. [forward] records the last navigation direction.
 */
public final class Nav {
    private final SnapshotStateList<Screen> stack = new SnapshotStateList<>();

    public final SnapshotStateList<Screen> getStack() {
        return stack;
    }

    private boolean forward = true;

    public final boolean getForward() {
        return forward;
    }

    {
        // Seeding here keeps the size at least one, since back refuses to shrink the stack below
        // that.
        stack.add(Screen.Library.INSTANCE);
    }

    public final Screen getTop() {
        return CollectionsKt.last(stack);
    }

    public final void go(Screen s) {
        Intrinsics.checkNotNullParameter(s, "s");
        if (!Intrinsics.areEqual(getTop(), s)) {
            forward = true;
            stack.add(s);
        }
    }

    public final boolean back() {
        // With only the seed left, a size of 1 makes back return false and leaves forward as it
        // was.
        if (stack.size() <= 1) return false;
        forward = false;
        stack.remove(CollectionsKt.getLastIndex(stack));
        return true;
    }
}
