/*
 * A no-argument action with three untyped slots that are read back with casts chosen by kind, then
 * passed to onExportClick, confirmName or requestAudioPermission.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import U.d0_2;

import android.content.Context;

import com.lorvilor.player.data.Playlist;

import e.h_2;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object holder;
    public final Object payload;
    public final Object callback;

    /**
     * Used for kinds 0 and 1, where callback holds a d0_2. For kind 0, holder and payload must be
     * an h_2 and a Playlist; for kind 1, a Function1 and a Function0.
     */
    public DeferredAction(Object obj, Object obj2, d0_2 mutableState, int i) {
        this.kind = i;
        this.holder = obj;
        this.payload = obj2;
        this.callback = mutableState;
    }

    /**
     * Fixes kind 2 and lays out its arguments so the default case can read them: the Context in
     * payload, the Function0 in callback and the h_2 in holder.
     */
    public DeferredAction(Context context, Function0 function0, h_2 activityResultLauncher) {
        this.kind = 2;
        this.payload = context;
        this.callback = function0;
        this.holder = activityResultLauncher;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                d0_2 mutableState = (d0_2) this.callback;
                return DetailKt$PlaylistScreen$1$1$1$3.onExportClick((h_2) this.holder, (Playlist) this.payload, mutableState);
            case 1:
                d0_2 mutableState2 = (d0_2) this.callback;
                return LibraryScreenKt$NameDialog$1.confirmName((Function1) this.holder, (Function0) this.payload, mutableState2);
            default:
                h_2 activityResultLauncher = (h_2) this.holder;
                return LibraryScreenKt.requestAudioPermission((Context) this.payload, (Function0) this.callback, activityResultLauncher);
        }
    }
}
