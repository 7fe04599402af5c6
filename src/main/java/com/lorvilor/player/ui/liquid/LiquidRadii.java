/*
 * Holds fixed corner radii in dp for each surface, plus two size ratios. All of them are read
 * through getters on the INSTANCE singleton except IconPercent, which callers read as a public
 * static field.
 */
package com.lorvilor.player.ui.liquid;

/** Shape radii (dp) per surface. */
public final class LiquidRadii {

    public static final int $stable = 0;
    public static final LiquidRadii INSTANCE = new LiquidRadii();

    private LiquidRadii() {}

    private static final float Dock = 34f;
    private static final float Sheet = 32f;
    private static final float Card = 22f;
    private static final float Tile = 30f;
    /**
     * Folder copies Tile at class load, so changing Tile changes Folder too; Popup below copies
     * Widget the same way.
     */
    private static final float Folder = Tile;
    /** Folder-tile icon size as a fraction of the tile. */
    private static final float FolderTileFraction = 0.27f;
    /** Icon corner radius as a percent of icon size. */
    public static final int IconPercent = 27;

    private static final float Widget = 26f;
    private static final float Popup = Widget;
    private static final float Field = 999f;

    public final float getCard() {
        return Card;
    }

    public final float getDock() {
        return Dock;
    }

    public final float getField() {
        return Field;
    }

    public final float getFolder() {
        return Folder;
    }

    /**
     * Returns a plain ratio, not a dp length, so callers multiply it by the tile size: for
     * example, a 100 dp tile gives a 27 dp icon.
     */
    public final float getFolderTileFraction() {
        return FolderTileFraction;
    }

    public final float getPopup() {
        return Popup;
    }

    public final float getSheet() {
        return Sheet;
    }

    public final float getTile() {
        return Tile;
    }

    public final float getWidget() {
        return Widget;
    }
}
