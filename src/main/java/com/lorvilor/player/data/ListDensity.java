/*
 * Three list densities. Each pairs a label with a row height and an artwork size in dp.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ListDensity {
  /**
   * Compact gives 56 dp rows with 40 dp art. Each step up adds 12 dp to the row and 8 dp to the
   * art, so Spacious reaches 80 and 56.
   */
  Compact("Compact", 56, 40),
  Comfortable("Comfortable", 68, 48),
  Spacious("Spacious", 80, 56);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final int artDp;

  private final String label;

  private final int rowDp;

  /**
   * Arguments come as label, rowDp, artDp, which is not the order the fields are declared in.
   */
  ListDensity(String label, int rowDp, int artDp) {
    this.label = label;
    this.rowDp = rowDp;
    this.artDp = artDp;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final int getArtDp() {
    return this.artDp;
  }

  public final String getLabel() {
    return this.label;
  }

  public final int getRowDp() {
    return this.rowDp;
  }
}
