/*
 * Keeps a screen stack seeded with Screen.Library.INSTANCE; go adds a screen unless J4.k.a matches
 * it to the top, and back removes one entry only while two or more remain, each setting forward to
 * its direction.
 */
package com.lorvilor.player.ui;

import e0.r_2;

import w4.j_2;
import w4.k;
import w4.l_2;

/**
 * Tiny navigation stack. Forward pushes a screen; back pops and restores the
 * previous screen. [forward] records the last navigation direction.
 */
public final class Nav {
    private final r_2 stack = new r_2();

    public final r_2 getStack() {
        return stack;
    }

    private boolean forward = true;

    public final boolean getForward() {
        return forward;
    }

    {
        // Seeding here keeps the size at least one, since back refuses to shrink the stack below
        // that.
        Screen[] elements = new Screen[]{Screen.Library.INSTANCE};
        stack.addAll(j_2.q(elements));
    }

    public final Screen getTop() {
        return (Screen) k.A(stack);
    }

    public final void go(Screen s) {
        J4.k.e(s, "s");
        if (!J4.k.a(getTop(), s)) {
            forward = true;
            stack.add(s);
        }
    }

    public final boolean back() {
        // With only the seed left, a size of 1 makes back return false and leaves forward as it
        // was.
        if (stack.size() <= 1) return false;
        forward = false;
        stack.remove(l_2.i(stack));
        return true;
    }
}
