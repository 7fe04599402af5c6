/*
 * Holds one shared instance whose static fields are created once at class load and handed out by
 * getters; toast passes its message on to messages.
 */
package com.lorvilor.player.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Shared UI state: player visibility, pending dialogs and toast messages.
 */
public final class Ui {
    public static final Ui INSTANCE = new Ui();

    private static final MutableStateFlow<Boolean> openPlayer;

    private static final MutableStateFlow<List<String>> addToPlaylist;

    private static final MutableStateFlow<List<String>> confirmRemove;

    private static final MutableSharedFlow<String> messages;

    static {
        // openPlayer is built from false and the two dialog fields from null; the private
        // constructor keeps INSTANCE the only Ui.
        openPlayer = StateFlowKt.MutableStateFlow(false);
        addToPlaylist = StateFlowKt.MutableStateFlow(null);
        confirmRemove = StateFlowKt.MutableStateFlow(null);
        // One message is replayed, so a toast sent before the UI listens (a share handled while
        // the activity starts) still shows.
        messages = SharedFlowKt.MutableSharedFlow(1, 8, BufferOverflow.SUSPEND);
    }

    private Ui() {
    }

    public final MutableStateFlow<Boolean> getOpenPlayer() {
        return openPlayer;
    }

    public final MutableStateFlow<List<String>> getAddToPlaylist() {
        return addToPlaylist;
    }

    public final MutableStateFlow<List<String>> getConfirmRemove() {
        return confirmRemove;
    }

    public final MutableSharedFlow<String> getMessages() {
        return messages;
    }

    public final void toast(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        messages.tryEmit(msg);
    }
}
