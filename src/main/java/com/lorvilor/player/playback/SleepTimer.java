/*
 * Keeps one app-wide sleep timer whose state lives in _endsAt: null when off, END_OF_SONG to stop
 * at song end, or a wall-clock instant for a timed stop. A timed stop is a SleepTimerStop posted
 * to a main-thread Handler, and when it runs it calls stopPlayback. An end-of-song stop instead
 * comes from endListener reacting to callbacks from the attached player. Every mode change first
 * removes any pending post, so the two modes never run at once.
 */
package com.lorvilor.player.playback;

import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Sleep timer that halts the shared player after a delay or at the end of the current song.
 */
public final class SleepTimer {
    /**
     * Negative, so it can never be confused with an epoch-ms instant, which is positive for any
     * current clock.
     */
    public static final long END_OF_SONG = -1L;

    public static final SleepTimer INSTANCE = new SleepTimer();

    /**
     * Bound to the main looper, so stop always runs on the main thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private final MutableStateFlow<Long> _endsAt = StateFlowKt.MutableStateFlow(null);
    private final StateFlow<Long> endsAt = FlowKt.asStateFlow(_endsAt);

    private Player player;

    private SleepTimer() {}

    /** null = off; END_OF_SONG = stop at song end; otherwise epoch-ms wall-clock instant. */
    public final StateFlow<Long> getEndsAt() {
        return endsAt;
    }

    /** Binds a transport player whose current song an end-of-song timer watches for transitions. */
    public final void attach(final Player p) {
        // Only the latest player is kept, and detach removes the listener from that one alone, so
        // pair each attach with exactly one detach.
        player = p;
        p.addListener(endListener);
    }

    public final void detach() {
        // Cancelling first drops any pending timed stop before the player reference is released.
        cancel();
        Player p = player;
        if (p != null) p.removeListener(endListener);
        player = null;
    }

    /** End playback when this song finishes. */
    public final void endOfSong() {
        // Removing the timed stop keeps an earlier start from firing after the mode has switched
        // to end-of-song.
        handler.removeCallbacks(stop);
        _endsAt.setValue(Long.valueOf(END_OF_SONG));
    }

    public final void start(final int minutes) {
        handler.removeCallbacks(stop);
        // The L suffix makes the product long, so large minute counts cannot overflow int; for
        // example, 30 minutes gives now + 1,800,000 ms.
        long at = System.currentTimeMillis() + minutes * 60_000L;
        _endsAt.setValue(Long.valueOf(at));
        // Only this delay decides when playback stops, because stopPlayback never reads endsAt;
        // zero minutes posts with no delay.
        handler.postDelayed(stop, minutes * 60_000L);
    }

    public final void cancel() {
        handler.removeCallbacks(stop);
        _endsAt.setValue(null);
    }

    private final Runnable stop = new SleepTimerStop();

    // Runs when the delay runs out: halts the player and clears the timer.
    public static void stopPlayback() {
        Player p = INSTANCE.player;
        // Even with no player attached, the timer state below is still cleared.
        if (p != null) p.pause();
        INSTANCE._endsAt.setValue(null);
    }

    /**
     * Uses INSTANCE rather than the enclosing object; the private constructor makes them the same
     * single instance.
     */
    private final Player.Listener endListener = new Player.Listener() {
        @Override
        public void onMediaItemTransition(MediaItem mediaItem, int reason) {
            Long v = INSTANCE._endsAt.getValue();
            if (v != null && v.longValue() == END_OF_SONG) {
                // The song moved on by itself under an end-of-song timer: halt and clear the one-shot.
                if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_AUTO) {
                    Player p = INSTANCE.player;
                    if (p != null) p.pause();
                    INSTANCE.cancel();
                }
            }
        }

        @Override
        public void onPlaybackStateChanged(int state) {
            // Playback already finished, so an end-of-song timer only needs clearing.
            if (state == Player.STATE_ENDED) {
                Long v = INSTANCE._endsAt.getValue();
                if (v != null && v.longValue() == END_OF_SONG) {
                    INSTANCE.cancel();
                }
            }
        }
    };

    public static final int $stable = 8;
}
