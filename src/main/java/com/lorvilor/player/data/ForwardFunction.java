/*
 * Function1 that stores a long and a kind, and forwards each invoke argument together with that
 * long to one of three static handlers.
 */
package com.lorvilor.player.data;

import kotlin.jvm.functions.Function1;

import com.lorvilor.player.playback.PlayerConn;
import com.lorvilor.player.ui.library.DetailKt;

import java.util.List;

import n3.y_2;

public final class ForwardFunction implements Function1 {
  public final int kind;

  public final long value;

  /**
   * The constructor takes value before kind, which is the reverse of the field order and of
   * DispatchFunction's argument order.
   */
  public ForwardFunction(long value, int kind) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final Object invoke(Object obj) {
    // Any kind other than 0 or 1 falls to renamePlaylist, which casts the argument to String.
    switch (this.kind) {
      case 0: 
        return Playlists.applyDelete(this.value, (List)obj);
      case 1: 
        return PlayerConn.seekToIn(this.value, (y_2)obj);
      default: 
        return DetailKt.renamePlaylist(this.value, (String)obj);
    }
  }
}
