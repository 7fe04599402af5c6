/*
 * Five plain constants with no label, reached through the shared EnumEntries accessor.
 */
package com.lorvilor.player.data;

import C4.EnumEntries;

public enum Source {
  Shared, Picked, Folder, Scanned, Hidden;

  private static final EnumEntries $ENTRIES = C3.a_2.k(values());

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }
}
