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

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.OptIn;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.session.MediaSession;
import androidx.media3.session.MediaSessionService;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import com.lorvilor.player.MainActivity;
import com.lorvilor.player.data.ArtCache;
import com.lorvilor.player.data.Library;
import com.lorvilor.player.data.Playlists;
import com.lorvilor.player.data.SettingsStore;
import com.lorvilor.player.data.Song;
import com.lorvilor.player.data.SwellSettings;
import com.lorvilor.player.widget.SwellWidget;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@OptIn(markerClass = UnstableApi.class)
public final class PlaybackService extends MediaSessionService {
    /**
     * Set at the very end of onCreate and cleared first in onDestroy, so it is null until both the
     * player and the session exist. It is volatile so that other threads see the update. Public,
     * like lastError, so that Kotlin reads both as PlaybackService.instance and .lastError.
     */
    public static volatile PlaybackService instance;

    public static final Companion Companion = new Companion();
    public static final int $stable = 8;
    /**
     * Holds the localized message of the most recent player error. It starts as null and is
     * written only in onPlayerError.
     */
    public static final MutableStateFlow<String> lastError = StateFlowKt.MutableStateFlow(null);

    /** Built once in onCreate and never replaced. */
    private ExoPlayer player;
    private MediaSession session;
    /**
     * Main-looper handler that schedules saver; onDestroy removes every callback posted to it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Self-rescheduling task: it saves resume state, then posts itself again after 5000 ms only
     * while the player is playing, so the chain ends by itself once playback stops.
     */
    private final Runnable saver = new Runnable() {
        @Override
        public void run() {
            ResumeState.INSTANCE.save(player);
            if (PlaybackService.this.player.isPlaying()) {
                PlaybackService.this.handler.postDelayed(this, 5_000L);
            }
        }
    };

    /** Saves state and updates the art cache and widget whenever playback or the current item changes. */
    private void onChanged() {
        // Reads the current item twice and passes its id, or null when there is no item, to both
        // the art cache and the widget; the widget also receives the playing flag.
        ResumeState.INSTANCE.save(player);
        MediaItem current = player.getCurrentMediaItem();
        ArtCache.INSTANCE.setNow(current != null ? current.mediaId : null);
        MediaItem item = player.getCurrentMediaItem();
        SwellWidget.INSTANCE.push(this, item != null ? item.mediaId : null, player.isPlaying());
    }

    /** Applies the skip-silence setting to the current player. */
    public void applySettings() {
        // Only skip-silence is reapplied here; within this class, speed is set only in onCreate.
        SwellSettings settings = SettingsStore.INSTANCE.getValue();
        player.setSkipSilenceEnabled(settings.getSkipSilence());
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

        // Music attributes with audio focus, pause when the output becomes noisy, and a local wake
        // lock while playing.
        AudioAttributes audioAttributes = new AudioAttributes.Builder()
                .setContentType(C.AUDIO_CONTENT_TYPE_MUSIC)
                .setUsage(C.USAGE_MEDIA)
                .build();
        ExoPlayer exo = new ExoPlayer.Builder(this)
                .setAudioAttributes(audioAttributes, true)
                .setHandleAudioBecomingNoisy(true)
                .setWakeMode(C.WAKE_MODE_LOCAL)
                .build();
        this.player = exo;
        // Skip-silence and speed both come from the settings snapshot read at the top of onCreate.
        exo.setSkipSilenceEnabled(settings.getSkipSilence());
        exo.setPlaybackParameters(new PlaybackParameters(settings.getSpeed()));
        // Only a few callbacks do work. Playing changes, item transitions, the end of playback and
        // errors trigger it, and repeat and timeline changes only save resume state.
        exo.addListener(new Player.Listener() {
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
            public void onMediaItemTransition(MediaItem t, int reason) {
                onChanged();
            }

            @Override
            public void onPlaybackStateChanged(int state) {
                // Only STATE_ENDED refreshes the saved state and the widget; every other state
                // is ignored.
                if (state == Player.STATE_ENDED) onChanged();
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                lastError.setValue(error.getLocalizedMessage());
                // The error message is stored in every case; the player moves on to the next
                // item, prepares and plays only when there is a next item.
                if (player.hasNextMediaItem()) {
                    player.seekToNextMediaItem();
                    player.prepare();
                    player.play();
                }
            }

            @Override
            public void onRepeatModeChanged(int mode) {
                ResumeState.INSTANCE.save(player);
            }

            @Override
            public void onTimelineChanged(Timeline timeline, int reason) {
                ResumeState.INSTANCE.save(player);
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

        // The session gets this service's Callback, so every item list a controller sends passes
        // through resolve.
        session = new MediaSession.Builder(this, exo)
                .setSessionActivity(pending)
                .setCallback(new Callback())
                .build();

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
        // Any exception is swallowed, and session is nulled either way.
        if (session != null) {
            try {
                session.release();
            } catch (Exception ignored) {
            }
            session = null;
        }

        player.release();

        // Reset the widget to an empty, paused state.
        SwellWidget.INSTANCE.push(this, null, false);
        // super.onDestroy runs last, after the player and the session are gone.
        super.onDestroy();
    }

    @Override
    public MediaSession onGetSession(MediaSession.ControllerInfo controllerInfo) {
        // Every controller gets the same session; it is null after onDestroy.
        return session;
    }

    /** Keeps playing after the task is removed; stops only if playback isn't set to continue or the queue is empty. */
    @Override
    public void onTaskRemoved(Intent rootIntent) {
        // For example, while playWhenReady is set with three items the method returns; when it is
        // not set, it goes straight to the save and stopSelf.
        if (player.getPlayWhenReady() && player.getMediaItemCount() != 0) return;
        ResumeState.INSTANCE.save(player);
        stopSelf();
    }

    /**
     * Resolves id-only media items sent by controllers into playable items,
     * and supplies the saved queue for playback resumption.
     */
    public final class Callback implements MediaSession.Callback {

        @Override
        public ListenableFuture<List<MediaItem>> onAddMediaItems(MediaSession session, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems) {

            // The returned future is already complete. Items the library cannot find are dropped,
            // so the list can be shorter than the request.
            return Futures.immediateFuture(resolve(mediaItems));
        }

        @Override
        public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onSetMediaItems(MediaSession mediaSession, MediaSession.ControllerInfo controller, List<MediaItem> mediaItems, int startIndex, long startPositionMs) {

            // The resolved list is paired with the caller's start index and start position in an
            // already-completed future.
            return Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(resolve(mediaItems), startIndex, startPositionMs));
        }

        @Override
        public ListenableFuture<MediaSession.MediaItemsWithStartPosition> onPlaybackResumption(MediaSession mediaSession, MediaSession.ControllerInfo controller) {
            // With no saved state, the returned future fails with UnsupportedOperationException
            // instead of yielding an empty queue.
            ResumeState.Saved saved = ResumeState.INSTANCE.load();
            ListenableFuture<MediaSession.MediaItemsWithStartPosition> result;
            if (saved == null) {
                UnsupportedOperationException error = new UnsupportedOperationException("nothing to resume");
                result = Futures.immediateFailedFuture(error);
            } else {
                result = Futures.immediateFuture(new MediaSession.MediaItemsWithStartPosition(saved.getItems(), saved.getIndex(), saved.getPositionMs()));
            }
            return result;
        }

        /**
         * Keeps input order. An item with a local configuration passes through unchanged, an item
         * without one is replaced by the library song whose id matches its media id, and an
         * unknown id drops the item.
         * For example, three ids whose second is unknown yield two items.
         */
        private List<MediaItem> resolve(List<MediaItem> mediaItems) {
            ArrayList<MediaItem> out = new ArrayList<>();
            for (MediaItem item : mediaItems) {
                MediaItem resolved;

                // Items without a local configuration are looked up in the library by id.
                if (item.localConfiguration == null) {
                    Song song = Library.INSTANCE.byId(item.mediaId);
                    resolved = song != null ? PlaybackServiceKt.toMediaItem(song) : null;
                } else {
                    resolved = item;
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
        public final MutableStateFlow<String> getLastError() {
            return lastError;
        }

        private Companion() {
        }
    }
}
