/*
 * Holds six fixed GlassSpec recipes, one per surface kind, built once at class load and returned
 * by getters on the INSTANCE singleton, so every caller of a given getter receives the same
 * GlassSpec object.
 */
package com.lorvilor.player.ui.liquid;

/** Per-surface material recipes. */
public final class LiquidGlassSpecs {

    public static final int $stable = 0;
    public static final LiquidGlassSpecs INSTANCE = new LiquidGlassSpecs();

    private LiquidGlassSpecs() {}

    // The trailing mask and marker select the constructor's defaults for the unset parameters.
    private static final GlassSpec Dock =
            new GlassSpec(0.2F, 20, 0.6F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 248, null);
    private static final GlassSpec Pill =
            new GlassSpec(0.26F, 16, 0.45F, 0.3F, 0.0F, 0.0F, 0.0F, 0.0F, 240, null);
    private static final GlassSpec Tile =
            new GlassSpec(0.24F, 26, 0.5F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 248, null);
    /**
     * Sheet is the only recipe with nonzero fifth and seventh arguments, and the only one passing
     * 168 where the others pass 248 or 240.
     */
    private static final GlassSpec Sheet =
            new GlassSpec(0.78F, 34, 0.3F, 0.0F, 0.1F, 0.0F, 0.1F, 0.0F, 168, null);
    private static final GlassSpec Folder =
            new GlassSpec(0.3F, 30, 0.45F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 248, null);
    /**
     * Button and Pill are the two recipes with a nonzero fourth argument, and both pass 240.
     */
    private static final GlassSpec Button =
            new GlassSpec(0.3F, 18, 0.5F, 0.35F, 0.0F, 0.0F, 0.0F, 0.0F, 240, null);

    public final GlassSpec getButton() {
        return Button;
    }

    public final GlassSpec getDock() {
        return Dock;
    }

    public final GlassSpec getFolder() {
        return Folder;
    }

    public final GlassSpec getPill() {
        return Pill;
    }

    public final GlassSpec getSheet() {
        return Sheet;
    }

    public final GlassSpec getTile() {
        return Tile;
    }
}
