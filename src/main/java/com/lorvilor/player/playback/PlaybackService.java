/*
 * Runs the background media session service: onCreate initializes the data stores, builds and
 * configures the player, registers a listener and wraps the player in a session, and onDestroy
 * tears both down. Player events flow through the listener into onChanged, which saves resume
 * state and pushes the current item's id to the art cache and the widget. While playback runs, the
 * saver runnable repeats the save every five seconds. Controllers reach the player only through
 * onGetSession, and Callback turns their id-only items into playable ones through the library. The
 * static instance and lastError let other code observe the running service and its latest error
 * message.
 */
package com.lorvilor.player.playback;

import A2.h_2;

import C2.i_2;

import K2.e_2;

import W4.J_2;
import W4.t_2;
import W4.z_2;

import android.app.PendingIntent;
import android.content.Intent;
import android.media.Spatializer;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PowerManager;
import android.view.Surface;

import com.lorvilor.player.MainActivity;
import com.lorvilor.player.data.ArtCache;
import com.lorvilor.player.data.Library;
import com.lorvilor.player.data.Playlists;
import com.lorvilor.player.data.SettingsStore;
import com.lorvilor.player.data.Song;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.widget.SwellWidget;

import e4.m_2;

import j2.F_2;
import j2.I_2;
import j2.K_2;
import j2.O;
import j2.P;
import j2.S_2;
import j2.T_2;
import j2.U_2;
import j2.V_2;
import j2.W_2;
import j2.g0_2;
import j2.j_2;
import j2.m0_2;
import j2.o0_2;
import j2.r0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import m2.u_2;
import m2.x_2;

import n.J0_2;

import n3.A0_2;
import n3.D0_2;
import n3.E0_2;
import n3.F0_2;
import n3.a1_2;
import n3.h1_2;

import p4.G_2;
import p4.d0_2;

import q2.D_2;
import q2.n_2;
import q2.p_2;
import q2.w_2;

import t4.s_2;

import z2.o_2;

public final class PlaybackService extends a1_2 {
    /**
     * Set at the very end of onCreate and cleared first in onDestroy, so it is null until both the
     * player and the session exist. It is volatile so that other threads see the update.
     */
    private static volatile PlaybackService instance;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Holds the localized message of the most recent player error. It starts as null and is
     * written only in onPlayerError.
     */
    private static final t_2 lastError = z_2.b(null);

    /**
     * Built once in onCreate and never replaced; each use casts it to the concrete type that
     * declares the member it needs.
     */
    private p_2 player;
    private F0_2 session;
    /**
     * Main-looper handler that schedules saver; onDestroy removes every callback posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Self-rescheduling task: it saves resume state, then posts itself again after 5000 ms only
     * while the player's K() returns true, so the chain ends by itself once that check fails.
     */
    private final Runnable saver = new Runnable() {
        @Override
        public void run() {
            ResumeState.INSTANCE.save(player);
            if (((e_2) PlaybackService.this.player).K()) {
                PlaybackService.this.handler.postDelayed(this, 5_000L);
            }
        }
    };

    /** Saves state and updates the art cache and widget whenever playback or the current item changes. */
    private void onChanged() {
        // Reads M0() twice and passes its a field, or null when there is no item, to both the art
        // cache and the widget; the widget also receives the K() flag.
        ResumeState.INSTANCE.save(player);
        F_2 current = ((e_2) player).M0();
        ArtCache.INSTANCE.setNow(current != null ? current.a : null);
        F_2 item = ((e_2) player).M0();
        SwellWidget.INSTANCE.push(this, item != null ? item.a : null, ((e_2) player).K());
    }

    /** Applies the skip-silence setting to the current player. */
    public void applySettings() {
        // Only skip-silence is reapplied here; within this class, speed is set only in onCreate.
        SwellSettings settings = SettingsStore.INSTANCE.getValue();
        ((w_2) player).s1(settings.getSkipSilence());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Every store is initialized before the settings are read below and before any listener or
        // restore can touch them.
        SettingsStore.INSTANCE.init(this);
        Library.INSTANCE.init(this);
        Playlists.INSTANCE.init(this);
        ArtCache.INSTANCE.init(this);
        ResumeState.INSTANCE.init(this);
        SwellSettings settings = SettingsStore.INSTANCE.getValue();

        // Configure the player builder; each setter checks that the player isn't built yet.
        n_2 builder = new n_2(this);
        j2.d_2 audioAttributes = new j2.d_2(2, 0, 1, 1, 0);
        // Each h(!builder.w) guard passes because w is set to true only after the last guarded
        // assignment.
        m2.b_2.h(!builder.w);
        builder.i = audioAttributes;
        builder.j = true;
        m2.b_2.h(!builder.w);
        builder.l = true;
        m2.b_2.h(!builder.w);
        builder.k = 1;
        m2.b_2.h(!builder.w);
        builder.w = true;
        int sdkInt = x_2.a;
        w_2 exo = new w_2(builder);
        this.player = exo;
        // Skip-silence and speed both come from the settings snapshot read at the top of onCreate.
        exo.s1(settings.getSkipSilence());
        exo.g(new P(settings.getSpeed()));
        // Only a few callbacks do work. Playing changes, item transitions, state 4 and errors
        // trigger it, and repeat and timeline changes only save resume state. Every other callback
        // is empty.
        exo.l.a(new U_2() {
            @Override
            @Deprecated
            public void onCues(List cues) {
            }

            @Override
            @Deprecated
            public void onPositionDiscontinuity(int reason) {
            }

            @Override
            public void onCues(l2.c_2 cueGroup) {
            }

            @Override
            public void onPositionDiscontinuity(V_2 oldPosition, V_2 newPosition, int reason) {
            }

            @Override
            public void onAudioAttributesChanged(j2.d_2 attributes) {
            }

            public void onAudioSessionIdChanged(int audioSessionId) {
            }

            @Override
            public void onAvailableCommandsChanged(S_2 commands) {
            }

            @Override
            public void onDeviceInfoChanged(j_2 deviceInfo) {
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
            }

            @Override
            public void onEvents(W_2 eventPlayer, T_2 events) {
            }

            @Override
            public void onIsLoadingChanged(boolean loading) {
            }

            @Override
            public void onIsPlayingChanged(boolean playing) {
                // onChanged runs first, so state is saved at once. Any pending saver is then
                // removed before it is reposted, which keeps at most one save chain scheduled, and
                // none once playback stops.
                onChanged();
                handler.removeCallbacks(saver);
                if (playing) handler.postDelayed(saver, 5_000L);
            }

            @Override
            @Deprecated
            public void onLoadingChanged(boolean loading) {
            }

            @Override
            public void onMaxSeekToPreviousPositionChanged(long positionMs) {
            }

            @Override
            public void onMediaItemTransition(F_2 t, int reason) {
                onChanged();
            }

            @Override
            public void onMediaMetadataChanged(I_2 metadata) {
            }

            @Override
            public void onMetadata(K_2 metadata) {
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
            }

            @Override
            public void onPlaybackParametersChanged(P parameters) {
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Only state value 4 refreshes the saved state and the widget; every other state
                // is ignored.
                if (state == 4) onChanged();
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int reason) {
            }

            @Override
            public void onPlayerError(O error) {
                ((J_2) lastError).i(error.getLocalizedMessage());
                // The error message is stored in every case; D(), b() and f() run in that order
                // only when I() returns true.
                if (((e_2) player).I()) {
                    ((e_2) player).D();
                    ((w_2) player).b();
                    ((e_2) player).f();
                }
            }

            @Override
            public void onPlayerErrorChanged(O error) {
            }

            @Override
            @Deprecated
            public void onPlayerStateChanged(boolean playWhenReady, int state) {
            }

            @Override
            public void onPlaylistMetadataChanged(I_2 metadata) {
            }

            @Override
            public void onRenderedFirstFrame() {
            }

            @Override
            public void onRepeatModeChanged(int mode) {
                ResumeState.INSTANCE.save(player);
            }

            @Override
            public void onSeekBackIncrementChanged(long incrementMs) {
            }

            @Override
            public void onSeekForwardIncrementChanged(long incrementMs) {
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean enabled) {
            }

            @Override
            public void onSkipSilenceEnabledChanged(boolean enabled) {
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
            }

            @Override
            public void onTimelineChanged(g0_2 timeline, int reason) {
                ResumeState.INSTANCE.save(player);
            }

            @Override
            public void onTrackSelectionParametersChanged(m0_2 parameters) {
            }

            @Override
            public void onTracksChanged(o0_2 tracks) {
            }

            @Override
            public void onVideoSizeChanged(r0_2 videoSize) {
            }

            @Override
            public void onVolumeChanged(float volume) {
            }
        });
        // Attached after the listener is registered and detached in onDestroy before the player is
        // released.
        SleepTimer.INSTANCE.attach(exo);

        // The pending intent handed to the session opens MainActivity with open_player set;
        // SINGLE_TOP reuses an instance already on top instead of stacking a new one.
        Intent launch = new Intent(this, MainActivity.class)
                .putExtra("open_player", true)
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing pending intent with request code
        // 0, and FLAG_IMMUTABLE stops receivers from altering it.
        PendingIntent pending = PendingIntent.getActivity(this, 0, launch,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        G_2 emptyLayout = p4.I_2.r;
        // On API 31 and above, c() checks pending.isActivity(), which holds for an intent made by
        // getActivity.
        if (x_2.a >= 31) {
            m2.b_2.c(pending.isActivity());
        }
        pending.getClass();
        // The session gets this service's Callback, so every item list a controller sends passes
        // through resolve.
        session = new F0_2(this, exo, pending, d0_2.u, d0_2.u, d0_2.u,
                new Callback(), new Bundle(), new Bundle(), new m_2(8, new o2.j_2(this))
        );

        // Saved state is restored only when the resume setting is on, and before instance is
        // published.
        if (settings.getResume()) ResumeState.INSTANCE.restore(exo);
        instance = this;
    }

    @Override
    public void onDestroy() {
        instance = null;
        // Removing every callback stops the saver chain, and the save on the next line records the
        // final state.
        handler.removeCallbacksAndMessages(null);
        ResumeState.INSTANCE.save(player);
        SleepTimer.INSTANCE.detach();
        // The session is taken out of the static map under the F0_2.b lock before q() runs on its
        // a. Any exception is swallowed, and session is nulled either way.
        if (session != null) {
            try {
                synchronized (F0_2.b) {
                    F0_2.c.remove(session.a.i);
                }
                session.a.q();
            } catch (Exception ignored) {
            }
            session = null;
        }

        // Release the player.
        w_2 exo = (w_2) player;
        // The release log line combines the player's identity hash, x_2.e and the module string,
        // which is read under the G_2 class lock.
        StringBuilder message = new StringBuilder("Release ").append(Integer.toHexString(System.identityHashCode(exo)))
                .append(" [AndroidXMedia3/1.5.1] [").append(x_2.e).append("] [");
        HashSet registered = j2.G_2.a;
        String modules;
        synchronized (j2.G_2.class) {
            modules = j2.G_2.b;
        }
        m2.b_2.q("ExoPlayerImpl", message.append(modules).append("]").toString());
        // From here the player's internals are released in sequence: wake and Wi-Fi locks if held,
        // then audio focus state, then the internal thread.
        exo.z1();
        exo.A.e(false);
        J0_2 wakeLockManager = exo.C;
        wakeLockManager.b = false;
        PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) wakeLockManager.d;
        if (wakeLock != null) {
            wakeLock.release();
        }
        J0_2 wifiLockManager = exo.D;
        wifiLockManager.b = false;
        WifiManager.WifiLock wifiLock = (WifiManager.WifiLock) wifiLockManager.d;
        if (wifiLock != null) {
            wifiLock.release();
        }
        q2.d_2 audioFocus = exo.B;
        audioFocus.c = null;
        audioFocus.a();
        audioFocus.c(0);
        D_2 internal = exo.k;
        boolean released;
        synchronized (internal) {
            // Release is requested only when it has not already happened and the internal thread
            // is alive; a dead thread counts as already released.
            if (!internal.S && internal.A.getThread().isAlive()) {
                internal.y.e(7);
                internal.n0(new q2.x_2(0, internal), internal.L);
                released = internal.S;
            } else {
                released = true;
            }
        }
        // When the internal release did not complete, listeners are notified with event 10 and an
        // h1_2(20) value.
        if (!released) {
            exo.l.f(10, new h1_2(20));
        }
        exo.l.d();
        exo.i.a.removeCallbacksAndMessages(null);
        A2.d_2 bandwidthMeter = exo.t;
        r2.d_2 analytics = exo.r;
        // Every listener whose b is the analytics collector gets its c flag set and is removed.
        // CopyOnWriteArrayList allows the removal while the loop iterates over its snapshot.
        CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((h_2) bandwidthMeter).b.q_3;
        for (A2.c_2 listener : (CopyOnWriteArrayList<A2.c_2>) listeners) {
            if (listener.b == analytics) {
                listener.c = true;
                listeners.remove(listener);
            }
        }
        // d0 is rewritten in steps: a() when p is set, then g(1), then b() with its own b, after
        // which q takes the value of s and r is zeroed.
        q2.U_2 playbackInfo = exo.d0;
        if (playbackInfo.p) {
            exo.d0 = playbackInfo.a();
        }
        q2.U_2 idleInfo = exo.d0.g(1);
        exo.d0 = idleInfo;
        q2.U_2 resetInfo = idleInfo.b(idleInfo.b);
        exo.d0 = resetInfo;
        resetInfo.q = resetInfo.s;
        exo.d0.r = 0L;
        r2.d_2 collector = exo.r;
        u_2 collectorHandler = collector.x;
        m2.b_2.i(collectorHandler);
        collectorHandler.c(new i_2(20, collector));
        o_2 trackSelector = (o_2) exo.h;
        Object lock = trackSelector.c;
        synchronized (lock) {
            // Spatializer cleanup runs only on API 32 and above, and only when both the listener
            // and its handler are still set. Nulling them afterwards keeps this from running
            // twice.
            if (x_2.a >= 32) {
                U.P spatializerHolder = trackSelector.h;
                if (spatializerHolder != null) {
                    z2.j_2 stateListener = (z2.j_2) spatializerHolder.t;
                    if (stateListener != null && (Handler) spatializerHolder.s != null) {
                        ((Spatializer) spatializerHolder.r).removeOnSpatializerStateChangedListener(stateListener);
                        ((Handler) spatializerHolder.s).removeCallbacksAndMessages(null);
                        spatializerHolder.s = null;
                        spatializerHolder.t = null;
                    }
                }
            }
        }
        trackSelector.a = null;
        trackSelector.b = null;
        // The surface is released and then cleared so that no later step releases it again.
        Surface surface = exo.P;
        if (surface != null) {
            surface.release();
            exo.P = null;
        }
        exo.V = l2.c_2.c;
        exo.Z = true;

        // Reset the widget to an empty, paused state.
        SwellWidget.INSTANCE.push(this, null, false);
        // super.onDestroy runs last, after the player and the session are gone.
        super.onDestroy();
    }

    @Override
    public F0_2 onGetSession(D0_2 controllerInfo) {
        // Every controller gets the same session; it is null after onDestroy.
        return session;
    }

    /** Keeps playing after the task is removed; stops only if playback isn't set to continue or the queue is empty. */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // For example, if A() is true and R0() is 3, shouldStop becomes 0 and the method returns;
        // if A() is false, it goes straight to the save and stopSelf.
        int shouldStop = 1;
        if (((w_2) player).A()) {
            if (((e_2) player).R0() != 0) shouldStop = 0;
            if (shouldStop == 0) return;
        }
        ResumeState.INSTANCE.save(player);
        stopSelf();
    }

    /**
     * Resolves id-only media items sent by controllers into playable items,
     * and supplies the saved queue for playback resumption.
     */
    public final class Callback implements A0_2 {

        @Override
        public void onDisconnected(F0_2 session, D0_2 controller) {
        }

        @Override
        @Deprecated
        public int onPlayerCommandRequest(F0_2 session, D0_2 controller, int playerCommand) {
            return 0;
        }

        @Override
        public void onPlayerInteractionFinished(F0_2 session, D0_2 controller, S_2 playerCommands) {
        }

        @Override
        public void onPostConnect(F0_2 session, D0_2 controller) {
        }

        @Override
        public boolean onMediaButtonEvent(F0_2 session, D0_2 controller, Intent intent) {
            return false;
        }

        @Override
        public t4.w_2 onAddMediaItems(F0_2 session, D0_2 controller, List<F_2> mediaItems) {

            // The returned future is already complete. Items the library cannot find are dropped,
            // so the list can be shorter than the request.
            return S4.e_2.C(w4.k.M(resolve(mediaItems)));
        }

        @Override
        public t4.w_2 onSetMediaItems(F0_2 mediaSession, D0_2 controller, List<F_2> mediaItems, int startIndex, long startPositionMs) {

            // The resolved list is paired with the caller's start index and start position in an
            // already-completed future.
            return S4.e_2.C(new E0_2(startPositionMs, startIndex, resolve(mediaItems)));
        }

        @Override
        public t4.w_2 onPlaybackResumption(F0_2 mediaSession, D0_2 controller) {
            // With no saved state, the returned future fails with UnsupportedOperationException
            // instead of yielding an empty queue.
            ResumeState.Saved saved = ResumeState.INSTANCE.load();
            t4.w_2 result;
            if (saved == null) {
                UnsupportedOperationException error = new UnsupportedOperationException("nothing to resume");
                s_2 failed = new s_2();
                result = failed;
                failed.m(error);
            } else {
                result = S4.e_2.C(new E0_2(saved.getPositionMs(), saved.getIndex(), saved.getItems()));
            }
            return result;
        }

        /**
         * Keeps input order. An item with b set passes through unchanged, an item with null b is
         * replaced by the library song whose id matches its a, and an unknown id drops the item.
         * For example, three ids whose second is unknown yield two items.
         */
        private List<F_2> resolve(List<F_2> mediaItems) {
            ArrayList<F_2> out = new ArrayList<>();
            for (Object item : mediaItems) {

                F_2 mediaitem = (F_2) item;

                F_2 resolved;

                // Items without a local configuration are looked up in the library by id.
                if (mediaitem.b == null) {
                    Song song = Library.INSTANCE.byId(mediaitem.a);
                    resolved = song != null ? PlaybackServiceKt.toMediaItem(song) : null;
                } else {
                    resolved = mediaitem;
                }

                if (resolved != null) out.add(resolved);
            }
            return out;
        }
    }

    /** Process-wide access to the running service and the last playback error. */
    public static final class Companion {
        public final PlaybackService getInstance() {
            return instance;
        }

        public final void setInstance(PlaybackService service) {
            instance = service;
        }

        /**
         * Returns the shared holder itself, so callers read the latest message from it rather than
         * a copy.
         */
        public final t_2 getLastError() {
            return lastError;
        }

        private Companion() {
        }

        /**
         * The parameter is ignored; this simply delegates to the private constructor.
         */
        public Companion(J4.f_2 marker) {
            this();
        }
    }
}
