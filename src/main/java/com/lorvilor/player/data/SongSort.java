/*
 * Song sort orders with display labels. Added shows as "Recently added" and Duration as "Length",
 * so labels differ from constant names.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SongSort {
  Title("Title"),
  Artist("Artist"),
  Album("Album"),
  Added("Recently added"),
  Duration("Length");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  SongSort(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
