/*
 * Collects grid content by running the content function against itself in the constructor. The
 * fields are initialised before that call, so content can add to intervals and itemsState at once.
 */
package ui.lazygrid;

import C.c0_2;

import kotlin.jvm.functions.Function1;

public final class GridScope extends L4.a_2 implements GridScopeContract {
    public boolean marked;
    public final ItemsState itemsState = new ItemsState(this);
    public final c0_2 intervals = new c0_2(0, false);

    public GridScope(Function1 content) {
        content.invoke(this);
    }

    @Override // ui.lazygrid.GridScopeContract
    public final c0_2 getIntervals() {
        return this.intervals;
    }
}
