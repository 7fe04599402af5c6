/*
 * Lists the two glass styles, each carrying a display label that differs from its enum name.
 */
package com.lorvilor.player.ui.glass;

public enum GlassMode {
    Blur("Blur"),
    Liquid("Liquid Glass");
    
    private static final D4.a_2 $ENTRIES = android.support.v4.media.session.b_2.t(values());
    /**
     * The label is the user-facing text, for example "Liquid Glass" for Liquid.
     */
    private final String label;

    private GlassMode(String label) {
        this.label = label;
    }

    public static D4.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
