/*
 * Control style choices, each with a display label. Squircle shows as "Rounded square" and Plain
 * as "Plain icons", so labels differ from constant names.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ControlStyle {
  Circle("Circle"), Squircle("Rounded square"), Plain("Plain icons");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  ControlStyle(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
