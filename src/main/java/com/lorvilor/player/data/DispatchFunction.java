/*
 * One Function1 class that serves as five different one-argument callbacks, chosen by kind. Each
 * call passes the stored long, the captured object and the invoke argument to a static handler and
 * returns that handler's result.
 */
package com.lorvilor.player.data;

import kotlin.jvm.functions.Function1;

import U.d0_2;

import com.lorvilor.player.ui.glass.SeaGlassKt;
import com.lorvilor.player.ui.player.NowPlayingKt;
import com.lorvilor.player.ui.theme.ChristmasKitKt;

import java.util.List;

import p0.e_2;

import q0.b_2;

import t.G_2;

public final class DispatchFunction implements Function1 {
  public final int kind;

  public final long value;

  public final Object captured;

  /**
   * The captured object's type must match kind, because invoke casts it without checking; a
   * mismatch throws ClassCastException when invoked.
   */
  public DispatchFunction(int kind, long value, Object captured) {
    this.kind = kind;
    this.value = value;
    this.captured = captured;
  }

  @Override
  public final Object invoke(Object obj) {
    // Kinds 0 and 1 apply playlist edits to a List, kinds 2 and the default pass an e_2 argument
    // to drawing helpers, and kind 3 seeks with a Float. Any kind other than 0 to 3 runs
    // drawLights.
    switch (this.kind) {
      case 0: 
        return Playlists.applyRename(this.value, (String)this.captured, (List)obj);
      case 1: 
        return Playlists.applyAdd(this.value, (List)this.captured, (List)obj);
      case 2: 
        return SeaGlassKt.drawLayerAtOffset(this.value, (b_2)this.captured, (e_2)obj);
      case 3: 
        return NowPlayingKt.seekToFraction(this.value, (d0_2)this.captured, (Float)obj);
      default: 
        return ChristmasKitKt.drawLights(this.value, (G_2)this.captured, (e_2)obj);
    }
  }
}
