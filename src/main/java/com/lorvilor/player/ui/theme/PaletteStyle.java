/*
 * Names nine palette styles, each with a label that can differ from its constant name; for
 * example, TonalSpot reads Balanced and Neutral reads Muted.
 */
package com.lorvilor.player.ui.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaletteStyle {
    TonalSpot("Balanced"),
    Vibrant("Vibrant"),
    Expressive("Expressive"),
    Fidelity("Faithful"),
    Content("Content"),
    Rainbow("Rainbow"),
    FruitSalad("Fruit salad"),
    Neutral("Muted"),
    Monochrome("Mono");
    
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    PaletteStyle(String str) {
        this.label = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }
}
