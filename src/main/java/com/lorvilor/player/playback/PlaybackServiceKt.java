/*
 * Converts a library Song into a playable media item: the song id becomes the item id, its URI
 * feeds the local configuration and its tags fill the metadata.
 */
package com.lorvilor.player.playback;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;

import com.lorvilor.player.data.Song;

import kotlin.text.StringsKt;

public final class PlaybackServiceKt {

    /** Builds a media item with the song's id, URI and metadata. */
    public static MediaItem toMediaItem(Song song)
    {
        String id = song.getId();
        Uri uri = song.getUri();

        MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder()
                .setTitle(song.getTitle())
                .setArtist(song.getArtist())
                .setAlbumTitle(song.getAlbum());
        String albumArtist = song.getAlbumArtist();
        // The album artist is stored as null whenever it is blank.
        metadataBuilder.setAlbumArtist(StringsKt.isBlank(albumArtist) ? null : albumArtist);
        int track = song.getTrack();
        // Only positive track numbers are set: track 7 is stored as 7, while 0 or -1 leave the
        // track number null.
        metadataBuilder.setTrackNumber(track <= 0 ? null : Integer.valueOf(track));
        // Every song is playable and not browsable.
        metadataBuilder.setIsPlayable(Boolean.TRUE);
        metadataBuilder.setIsBrowsable(Boolean.FALSE);
        MediaMetadata metadata = metadataBuilder.build();

        // A null URI leaves the item with no local configuration.
        MediaItem.Builder item = new MediaItem.Builder().setMediaId(id).setMediaMetadata(metadata);
        if (uri != null) item.setUri(uri);
        return item.build();
    }
}
