/*
 * Maps one item to a value by calling a function chosen by kind. The object captures nothing
 * besides kind, so a single instance per kind can serve every call.
 */
package com.lorvilor.player.ui.library;

import kotlin.jvm.functions.Function1;

import B.p_2;

import com.lorvilor.player.data.Album;
import com.lorvilor.player.data.Artist;
import com.lorvilor.player.data.Folder;
import com.lorvilor.player.data.Playlist;
import com.lorvilor.player.data.Song;
import com.lorvilor.player.data.SwellSettings;

public final class ItemClickHandler implements Function1 {
    public final int kind;

    public ItemClickHandler(int i) {
        this.kind = i;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Case 0 takes SwellSettings and returns the result of flipSortDescending. Cases 1 to 14
        // cast the argument to a Song, Album, Artist, Folder or Playlist for the matching
        // function, and the argument must match the kind or the cast throws.
        switch (this.kind) {
            case 0:
                return LibraryScreenKt$SortButton$1$3.flipSortDescending((SwellSettings) obj);
            case 1:
                return DetailKt.songIdKey((Song) obj);
            case 2:
                return DetailKt.albumItemKey((Album) obj);
            case 3:
                return DetailKt.songItemKey((Song) obj);
            case 4:
                return DetailKt.searchArtistKey((Artist) obj);
            case 5:
                return DetailKt.searchAlbumKey((Album) obj);
            case 6:
                return DetailKt.searchSongKey((Song) obj);
            case 7:
                return DetailKt.recentSongKey((Song) obj);
            case 8:
                // Kind 8 passes the argument uncast, so any object is accepted here.
                return DetailKt.isNotHeadKey(obj);
            case 9:
                return LibraryScreenKt.albumListKey((Album) obj);
            case 10:
                return LibraryScreenKt.albumGridKey((Album) obj);
            case 11:
                return LibraryScreenKt.folderKey((Folder) obj);
            case 12:
                return LibraryScreenKt.artistKey((Artist) obj);
            case 13:
                return LibraryScreenKt.playlistKey((Playlist) obj);
            case 14:
                return LibraryScreenKt.songKey((Song) obj);
            // Every kind above 14, or any negative kind, lands here and casts the argument to p_2.
            default:
                return LibraryScreenKt.albumGridSpan((p_2) obj);
        }
    }
}
