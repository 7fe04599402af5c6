/*
 * Lists three colour sources, Classic, System and Seed, with their entries list built once.
 */
package com.lorvilor.player.ui.theme;

import kotlin.enums.EnumEntries;

public enum ColorSource {
    Classic,
    System,
    Seed;

    private static final EnumEntries $ENTRIES = C3.a_2.k(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
