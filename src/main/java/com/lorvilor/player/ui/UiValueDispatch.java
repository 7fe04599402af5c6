/*
 * Maps a single argument through one of five static functions picked by selector, with nothing
 * captured; selector 0 takes a Playlist and the rest take an Integer.
 */
package com.lorvilor.player.ui;

import I4.c_2;

import com.lorvilor.player.data.Playlist;

/**
 * One-argument callback without captured values; the selector picks which one runs.
 */
public final class UiValueDispatch implements c_2 {
    public final int selector;

    public UiValueDispatch(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (selector) {
            case 0:
                return UiKt$AddToPlaylistDialog$4.playlistKey((Playlist) obj);
            case 1:
                return UiKt$AppRoot$4$1.enterOffset((Integer) obj);
            case 2:
                return UiKt$AppRoot$4$1.exitOffset((Integer) obj);
            case 3:
                return UiKt$AppRoot$4$1.popEnterOffset((Integer) obj);
            // Selector 4 and any unlisted value reach popExitOffset, so an Integer argument is
            // needed there too.
            default:
                return UiKt$AppRoot$4$1.popExitOffset((Integer) obj);
        }
    }
}
