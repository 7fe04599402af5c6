/*
 * Three artwork shape choices, each with a display label. The entries list is built once from
 * values() and shared by every caller.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ArtShape {
  Rounded("Rounded"), Square("Square"), Circle("Circle");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  ArtShape(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
