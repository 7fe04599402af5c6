/*
 * Fixed strings used for the shared folder name and as placeholder album and artist names.
 */
package com.lorvilor.player.data;

public final class LibraryKt {
  public static final String SHARED_FOLDER = "Shared with Swell";

  public static final String UNKNOWN_ALBUM = "Unknown album";

  public static final String UNKNOWN_ARTIST = "Unknown artist";
}
