/*
 * A surface that can paint a backdrop into a given draw scope.
 */
package com.lorvilor.player.ui.glass;

import p0.e_2;

public interface LiquidBackdrop {
    void drawBackdrop(e_2 scope);
}
