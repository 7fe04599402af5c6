/*
 * Hands a captured d_2 and the incoming argument to onSongFilesPicked when kind is 0, expecting a
 * List, or to onFolderPicked for any other kind, expecting a Uri.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function1;

import Y4.d_2;

import android.net.Uri;

import java.util.List;

public final class SourceHandler implements Function1 {
    public final int kind;
    public final d_2 source;

    /**
     * The d_2 comes first and kind second, the reverse of most sibling classes.
     */
    public SourceHandler(d_2 coroutineScope, int i) {
        this.kind = i;
        this.source = coroutineScope;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LibraryScreenKt.onSongFilesPicked(this.source, (List) obj);
            default:
                return LibraryScreenKt.onFolderPicked(this.source, (Uri) obj);
        }
    }
}
