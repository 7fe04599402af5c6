/*
 * Now-playing layout choices. Each carries a label and a description; note that the label "Minimal
 * text" differs from the constant name Minimal. Entries are built once from values().
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NowPlayingLayout {
  ArtFocused("Art-focused", "Big cover, everything else below"),
  Minimal("Minimal text", "Cover and title only, quiet controls"),
  Compact("Compact", "Smaller cover with the next songs underneath");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String desc;

  private final String label;

  NowPlayingLayout(String label, String desc) {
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
