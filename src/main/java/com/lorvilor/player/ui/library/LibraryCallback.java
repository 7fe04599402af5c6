/*
 * One Function1 class serves five library callbacks. Kind picks the target function and decides
 * how the captured value and the incoming argument are cast before the call, and the target's
 * result is returned unchanged.
 */
package com.lorvilor.player.ui.library;

import F0.X0_2;

import H.W_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.net.Uri;

import com.lorvilor.player.data.SongSort;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.Nav;

public final class LibraryCallback implements Function1 {
    public final int kind;
    public final Object value;

    public LibraryCallback(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // The captured value must match the kind: kind 3, for example, needs a Context and then
        // expects a Uri argument, and a mismatch shows up as a ClassCastException only when
        // invoked. Kind 2 unboxes the argument, so a null there throws; every kind above 3 goes to
        // createPlaylist.
        switch (this.kind) {
            case 0:
                return LibraryScreenKt$SortButton$1$3.withSort((SongSort) this.value, (SwellSettings) obj);
            case 1:
                return DetailKt.submitSearch((X0_2) this.value, (W_2) obj);
            case 2:
                return LibraryScreenKt.onAudioPermissionResult((Function0) this.value, ((Boolean) obj).booleanValue());
            case 3:
                return LibraryScreenKt.importPlaylistFile((Context) this.value, (Uri) obj);
            default:
                return LibraryScreenKt.createPlaylist((Nav) this.value, (String) obj);
        }
    }
}
