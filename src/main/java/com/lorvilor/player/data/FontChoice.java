/*
 * Fifteen font choices, each with a display label. The entries list is built once from values().
 */
package com.lorvilor.player.data;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FontChoice {
  /**
   * System is the only choice with no matching font resource ID; each other choice corresponds by
   * name to one bundled font, for example Bebas to bebasneue.
   */
  System("System"),
  Inter("Inter"),
  Manrope("Manrope"),
  Outfit("Outfit"),
  Sora("Sora"),
  Lexend("Lexend"),
  DMSans("DM Sans"),
  SpaceGrotesk("Space Grotesk"),
  Nunito("Nunito"),
  Quicksand("Quicksand"),
  Comfortaa("Comfortaa"),
  Playfair("Playfair"),
  Lora("Lora"),
  JetBrainsMono("JetBrains Mono"),
  Bebas("Bebas Neue");

  private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

  private final String label;

  FontChoice(String label) {
    this.label = label;
  }

  public static EnumEntries getEntries() {
    return $ENTRIES;
  }

  public final String getLabel() {
    return this.label;
  }
}
