/*
 * Four seek-bar styles, each labelled with its own name. The entries list is built once from
 * values().
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SeekStyle {
  Line("Line"), Thick("Thick"), Wave("Wave"), Dots("Dots");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  SeekStyle(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
