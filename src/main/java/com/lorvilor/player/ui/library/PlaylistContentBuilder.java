/*
 * A single-purpose Function1 that captures seven values from the playlist screen. When invoked
 * with an x_2, it forwards them all to playlistEntriesContent in constructor order, with the x_2
 * last, and returns that call's result.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import A.x_2;

import e0.r_2;

import com.lorvilor.player.data.Playlist;
import com.lorvilor.player.ui.common.ReorderState;

import java.util.ArrayList;
import java.util.Map;

public final class PlaylistContentBuilder implements Function1 {
    public final r_2 state;
    public final ArrayList songs;
    public final Playlist playlist;
    public final Map entries;
    public final long seed;
    public final ReorderState reorderState;
    public final Function0 onAction;

    /**
     * References are stored as passed, so later changes made through those same list and map
     * objects are seen by the next invoke.
     */
    public PlaylistContentBuilder(r_2 lazyListState, ArrayList arrayList, Playlist playlist, Map map, long j, ReorderState reorderState, Function0 function0) {
        this.state = lazyListState;
        this.songs = arrayList;
        this.playlist = playlist;
        this.entries = map;
        this.seed = j;
        this.reorderState = reorderState;
        this.onAction = function0;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return DetailKt.playlistEntriesContent(this.state, this.songs, this.playlist, this.entries, this.seed, this.reorderState, this.onAction, (x_2) obj);
    }
}
