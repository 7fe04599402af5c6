/*
 * Holds one shared instance whose static fields are created once at class load and handed out by
 * getters; toast passes its message on to messages.b.
 */
package com.lorvilor.player.ui;

import J4.k;

import W4.s_2;
import W4.t_2;
import W4.z_2;

/**
 * Shared UI state: player visibility, pending dialogs and toast messages.
 */
public final class Ui {
    public static final Ui INSTANCE = new Ui();

    private static final t_2 openPlayer;

    private static final t_2 addToPlaylist;

    private static final t_2 confirmRemove;

    private static final s_2 messages;

    static {
        // openPlayer is built from false and the two dialog fields from null; the private
        // constructor keeps INSTANCE the only Ui.
        openPlayer = z_2.b(false);
        addToPlaylist = z_2.b(null);
        confirmRemove = z_2.b(null);
        messages = z_2.a(0, 8, 0, 5);
    }

    private Ui() {
    }

    public final t_2 getOpenPlayer() {
        return openPlayer;
    }

    public final t_2 getAddToPlaylist() {
        return addToPlaylist;
    }

    public final t_2 getConfirmRemove() {
        return confirmRemove;
    }

    public final s_2 getMessages() {
        return messages;
    }

    public final void toast(String msg) {
        k.e(msg, "msg");
        messages.b(msg);
    }
}
