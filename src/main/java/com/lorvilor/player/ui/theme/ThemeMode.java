/*
 * Lists the theme modes with their display labels. SwellTheme treats Black the same as Dark, and
 * only Black's label differs from its constant name.
 */
package com.lorvilor.player.ui.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ThemeMode {
    System("System"),
    Light("Light"),
    Dark("Dark"),
    Black("AMOLED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;

    ThemeMode(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getLabel() {
        return label;
    }
}
