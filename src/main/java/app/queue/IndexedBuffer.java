/*
 * Holds two h0_2 values made by e_2.M and an I_2 window. updateRange stores an index in head and
 * the window, and a value in tail, so all three are updated together on each call.
 */
package app.queue;

import U.e_2;
import U.h0_2;

import app.work.I_2;

public final class IndexedBuffer {
    public final int mode;
    public final h0_2 head;
    public final h0_2 tail;
    public boolean ready;
    public Object tag;
    public final I_2 window;

    /**
     * Mode 1 builds the window with 90 and 200 and any other mode with 30 and 100; head starts
     * from initialIndex and tail from initialValue in every mode.
     */
    public IndexedBuffer(int initialIndex, int initialValue, int mode) {
        this.mode = mode;
        if (mode != 1) {
            this.head = e_2.M(initialIndex);
            this.tail = e_2.M(initialValue);
            this.window = new I_2(initialIndex, 30, 100);
        } else {
            this.head = e_2.M(initialIndex);
            this.tail = e_2.M(initialValue);
            this.window = new I_2(initialIndex, 90, 200);
        }
    }

    public final void updateRange(int index, int value) {
        switch (this.mode) {
            default:
                // A negative index throws before any field is written, so head, window and tail
                // are never left partly updated.
                if (!(index >= 0.0f)) {
                    throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
                }
                this.head.l(index);
                this.window.a(index);
                this.tail.l(value);
                return;
            case 1:
                if (!(index >= 0.0f)) {
                    throw new IllegalArgumentException("Index should be non-negative (" + index + ")");
                }
                this.head.l(index);
                this.window.a(index);
                this.tail.l(value);
                return;
        }
    }
}
