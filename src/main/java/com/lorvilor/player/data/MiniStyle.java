/*
 * Mini-player styles, each with a short label and a one-sentence description. The getters return
 * the two strings exactly as given, with label first in the constructor and description second.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MiniStyle {
  Floating("Floating", "Rounded card above the bottom edge"),
  Bar("Bar", "Full-width bar with a progress line"),
  Pill("Pill", "Slim capsule, title and play button only");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String desc;

  private final String label;

  MiniStyle(String label, String desc) {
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
