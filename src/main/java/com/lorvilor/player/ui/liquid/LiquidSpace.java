/*
 * Holds fixed layout lengths in dp for the icon grid, the dock, sheets, cards, list rows, top
 * buttons and tiles, each returned unchanged by a getter on the INSTANCE singleton. Every value is
 * its own literal and none is computed from another. A layout that needs a combined length must
 * add the parts itself, and changing one constant never moves another.
 */
package com.lorvilor.player.ui.liquid;

/** Spacing / geometry around the page. */
public final class LiquidSpace {

    public static final int $stable = 0;
    public static final LiquidSpace INSTANCE = new LiquidSpace();

    private LiquidSpace() {}

    private static final float GridSide = 22f; // grid horizontal padding
    private static final float GridTop = 20f;

    private static final float IconSize = 58f;
    /**
     * Set separately from IconSize: dock icons are 60 dp against 58 on the grid, so resizing grid
     * icons leaves the dock as it is.
     */
    private static final float DockIconSize = 60f;

    private static final float LabelGap = 6f;
    /**
     * Not derived from IconSize or LabelGap: 96 − 58 − 6 leaves 32 dp per row, and enlarging
     * either of those without enlarging RowPitch shrinks that remainder.
     */
    private static final float RowPitch = 96f; // vertical distance between icon rows

    private static final float DockSide = 10f; // dock card horizontal inset
    private static final float DockPadV = 16f; // dock inner vertical padding
    private static final float DockBottom = 10f; // dock card bottom inset

    private static final float SearchPillGap = 18f;
    private static final float SheetInset = 14f;
    private static final float CardPad = 18f;
    private static final float RowHeight = 54f;
    private static final float TopButtonH = 38f;
    private static final float EditButton = 62f;

    /**
     * TileGap, TileSmall and TileWide are likewise separate literals; a wide tile is not computed
     * from two small tiles and a gap.
     */
    private static final float TileGap = 16f;
    private static final float TileSmall = 68f;
    private static final float TileWide = 154f;

    public final float getCardPad() {
        return CardPad;
    }

    public final float getDockBottom() {
        return DockBottom;
    }

    public final float getDockIconSize() {
        return DockIconSize;
    }

    public final float getDockPadV() {
        return DockPadV;
    }

    public final float getDockSide() {
        return DockSide;
    }

    public final float getEditButton() {
        return EditButton;
    }

    public final float getGridSide() {
        return GridSide;
    }

    public final float getGridTop() {
        return GridTop;
    }

    public final float getIconSize() {
        return IconSize;
    }

    public final float getLabelGap() {
        return LabelGap;
    }

    public final float getRowHeight() {
        return RowHeight;
    }

    public final float getRowPitch() {
        return RowPitch;
    }

    public final float getSearchPillGap() {
        return SearchPillGap;
    }

    public final float getSheetInset() {
        return SheetInset;
    }

    public final float getTileGap() {
        return TileGap;
    }

    public final float getTileSmall() {
        return TileSmall;
    }

    public final float getTileWide() {
        return TileWide;
    }

    public final float getTopButtonH() {
        return TopButtonH;
    }
}
