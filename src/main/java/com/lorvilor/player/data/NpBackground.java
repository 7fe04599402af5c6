/*
 * Background choices for the now-playing screen. Each has a label and a description, and Blur's
 * label reads "Blurred art". The entries list is built once from values().
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NpBackground {
  Blur("Blurred art", "The cover, blurred and dimmed behind everything"),
  Gradient("Gradient", "A soft wash of the theme colours"),
  Plain("Plain", "Just the background colour");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String desc;

  private final String label;

  NpBackground(String label, String desc) {
    this.label = label;
    this.desc = desc;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getDesc() {
    return this.desc;
  }

  public final String getLabel() {
    return this.label;
  }
}
