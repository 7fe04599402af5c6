/*
 * Function1 that serves as five callbacks chosen by kind. Kinds 0 to 2 pass the captured object
 * and the argument to playlist or settings handlers. Kinds 3 and 4 turn collection elements and
 * map entries into text.
 */
package com.lorvilor.player.data;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import w4.e_2;

public final class CallbackFunction implements Function1 {
  public final int kind;

  public final Object captured;

  public CallbackFunction(int kind, Object captured) {
    this.kind = kind;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0: 
        return Playlists.applyCreate((Playlist)this.captured, (List)obj);
      case 1: 
        return Playlists.applyDropSongs((Set)this.captured, (List)obj);
      case 2: 
        return SettingsStore.writeToJson((JSONObject)this.captured, (SwellSettings)obj);
      case 3: 
        // An element that is the captured collection itself prints as "(this Collection)". This
        // keeps a collection that contains itself from formatting itself again.
        return obj == (w4.a_2)this.captured ? "(this Collection)" : String.valueOf(obj);
      default: 
        // Formats an entry as key=value, and either side that is the captured map prints as "(this
        // Map)". For example, an entry k whose value is the map gives "k=(this Map)".
        Map.Entry it = (Map.Entry)obj;
        // A null entry throws here before any formatting starts.
        Intrinsics.checkNotNullParameter(it, "it");
        e_2 thisMap = (e_2)this.captured;
        return new StringBuilder().append(it.getKey() == thisMap ? "(this Map)" : String.valueOf(it.getKey())).append('=').append(it.getValue() == thisMap ? "(this Map)" : String.valueOf(it.getValue())).toString();
    }
  }
}
