/*
 * Lists three colour sources, Classic, System and Seed, with their entries list built once.
 */
package com.lorvilor.player.ui.theme;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorSource {
    Classic,
    System,
    Seed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
