/*
 * Converts a library Song into a playable media item: the song id becomes the item id, its URI
 * feeds the local configuration and its tags fill the metadata. The clipping, DRM, live and
 * request builders are created fresh and passed on unchanged, so those parts keep their initial
 * values.
 */
package com.lorvilor.player.playback;

import F0.H0_2;

import android.net.Uri;

import com.lorvilor.player.data.Song;

import j2.A_2;
import j2.B_2;
import j2.F_2;
import j2.H_2;
import j2.I_2;
import j2.u_2;
import j2.w_2;
import j2.x_2;
import j2.y_2;
import j2.z_2;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import p4.d0_2;

public final class PlaybackServiceKt {

    /** Builds a media item with the song's id, URI and metadata. */
    public static F_2 toMediaItem(Song song)
    {
        u_2 clippingBuilder = new u_2();
        H0_2 drmBuilder = new H0_2();
        List streamKeys = Collections.emptyList();
        d0_2 subtitles = d0_2.u;
        y_2 liveBuilder = new y_2();
        B_2 requestMetadata = B_2.d;
        String id = song.getId();
        // Calling getClass() on id throws NullPointerException if the song has no id, before
        // anything is built.
        id.getClass();
        Uri uri = song.getUri();

        H_2 metadataBuilder = new H_2();
        metadataBuilder.a = song.getTitle();
        metadataBuilder.b = song.getArtist();
        metadataBuilder.c = song.getAlbum();
        String albumArtist = song.getAlbumArtist();
        // The album artist is stored as null whenever e0 returns true for it.
        metadataBuilder.d = R4.f_2.e0(albumArtist) ? null : albumArtist;
        int track = song.getTrack();
        // For example, track 7 is stored as 7, while 0 or -1 leave n null.
        Integer trackNumber = track;
        // Only positive track numbers are set.
        metadataBuilder.n = track <= 0 ? null : trackNumber;
        // Every song gets r set to TRUE and q set to FALSE.
        metadataBuilder.r = Boolean.TRUE;
        metadataBuilder.q = Boolean.FALSE;
        I_2 metadata = new I_2(metadataBuilder);

        // The DRM builder is fresh, so its e and d are both null and this check passes.
        m2.b_2.h((Uri) drmBuilder.e == null || (UUID) drmBuilder.d != null);
        // A null URI leaves the item with no local configuration. The DRM argument is null because
        // the fresh builder's d is null.
        A_2 localConfiguration = uri != null
                ? new A_2(uri, null, (UUID) drmBuilder.d != null ? new x_2(drmBuilder) : null, null, streamKeys, null, subtitles,
                -9223372036854775807L) : null;

        return new F_2(id, new w_2(clippingBuilder), localConfiguration, new z_2(liveBuilder), metadata, requestMetadata);
    }
}
