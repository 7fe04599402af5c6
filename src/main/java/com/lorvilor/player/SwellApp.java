/*
 * Application subclass that initialises the settings, library, playlist and art-cache singletons
 * with the application context, in that order, every time the process starts.
 */
package com.lorvilor.player;

import android.app.Application;

import com.lorvilor.player.data.ArtCache;
import com.lorvilor.player.data.Library;
import com.lorvilor.player.data.Playlists;
import com.lorvilor.player.data.SettingsStore;

public final class SwellApp extends Application {
  public static final int $stable = 0;

  @Override
  public void onCreate() {
    super.onCreate();
    SettingsStore.INSTANCE.init(this);
    Library.INSTANCE.init(this);
    Playlists.INSTANCE.init(this);
    ArtCache.INSTANCE.init(this);
  }
}
