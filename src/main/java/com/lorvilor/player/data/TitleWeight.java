/*
 * Title weight choices that pair a label with a numeric font weight.
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TitleWeight {
  Light("Light", 300),
  Regular("Regular", 400),
  Medium("Medium", 500),
  Bold("Bold", 700),
  /**
   * Black is labelled "Heavy" and carries 850, which falls between the standard 800 and 900 steps.
   * The other entries use the usual values from 300 to 700.
   */
  Black("Heavy", 850);

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  private final int weight;

  TitleWeight(String label, int weight) {
    this.label = label;
    this.weight = weight;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }

  public final int getWeight() {
    return this.weight;
  }
}
