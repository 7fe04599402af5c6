/*
 * Start tab choices. Each label matches its constant name, and the entries list is built once from
 * values().
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum StartTab {
  Songs("Songs"),
  Albums("Albums"),
  Artists("Artists"),
  Folders("Folders"),
  Playlists("Playlists");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  StartTab(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
