/*
 * Applies one of four functions to a single argument, using two captured objects whose types
 * depend on kind; the argument is an x_2, a Uri or a j_2 to match.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function1;

import U.d0_2;

import Z0.b_2;
import Z0.j_2;

import A.x_2;

import android.content.Context;
import android.net.Uri;

import com.lorvilor.player.data.Album;
import com.lorvilor.player.data.Playlist;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.ui.Screen;

import java.util.List;

public final class ResultHandler implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Kind sits between the two captured objects. For kind 2, first must be a Playlist and second
     * a Context, or invoke throws at the cast.
     */
    public ResultHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return DetailKt.albumListContent((Album) this.first, (SwellSettings) this.second, (x_2) obj);
            case 1:
                return DetailKt.detailListContent((List) this.first, (Screen) this.second, (x_2) obj);
            case 2:
                return DetailKt.exportPlaylistToM3u((Playlist) this.first, (Context) this.second, (Uri) obj);
            default:
                return LibraryScreenKt.updateListTopInset((b_2) this.first, (d0_2) this.second, (j_2) obj);
        }
    }
}
