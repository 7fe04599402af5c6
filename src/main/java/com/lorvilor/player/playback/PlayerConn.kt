/*
 * Keeps one MediaController for the whole process and publishes a PlayState flow built from it.
 * Public commands go through run, which applies them to the connected controller or queues them in
 * pending until connectResult adopts the controller and drains that queue in order. The listener
 * calls sync after every batch of player events, and sync rebuilds PlayState from controller reads
 * plus the locally held shuffled flag. Shuffle physically reorders the queue around the current
 * item, keeping the pre-shuffle id order in original and persisting it through ResumeState so it
 * can be restored after a restart.
 */
package com.lorvilor.player.playback

import android.content.ComponentName
import android.content.Context
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import com.google.common.util.concurrent.ListenableFuture
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.Song
import com.lorvilor.player.playback.PlaybackServiceKt.toMediaItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Process-wide bridge to the playback service's media controller.
 */
object PlayerConn {

    /**
     * Written only by sync, setShuffled and connectResult; shuffled is the one field sync carries
     * over instead of reading it from the controller.
     */
    private val _state = MutableStateFlow(PlayState())
    val state: StateFlow<PlayState> = _state.asStateFlow()

    /**
     * Null until connectResult adopts a controller, and still null after a failed attempt, so
     * connect can try again.
     */
    private var controller: MediaController? = null
    // Set while a connection is in flight, so repeated connect() calls don't build a second controller.
    private var connecting = false
    // Actions queued until the controller is connected.
    private val pending = mutableListOf<(MediaController) -> Unit>()
    // Coroutines in await, which a failed attempt resumes with its error.
    private val waiting = mutableListOf<CancellableContinuation<MediaController>>()
    // Queue order before shuffle, so it can be restored.
    private var original: List<String> = emptyList()

    private val listener = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            sync()
        }
    }

    // Runs the action right away when connected, otherwise once the controller connects.
    private fun run(action: (MediaController) -> Unit) {
        val c = controller
        if (c == null) {
            pending.add(action)
        } else {
            action(c)
        }
    }

    /**
     * Returns at once when connected; otherwise it queues a resumer and calls connect, which does
     * nothing if an attempt is already in flight. A coroutine cancelled before the connection
     * lands is skipped by the isActive check; a failed attempt throws its error here.
     */
    suspend fun await(context: Context): MediaController {
        controller?.let { return it }
        return suspendCancellableCoroutine { cont ->
            pending.add { c -> if (cont.isActive) cont.resume(c) }
            waiting.add(cont)
            connect(context)
        }
    }

    fun toggleShuffle() = run { toggleShuffleIn(it) }
    fun cycleRepeat() = run { cycleRepeatIn(it) }

    /**
     * Cycles OFF to ALL to ONE, and any other value maps back to OFF.
     */
    private fun cycleRepeatIn(c: MediaController) {
        c.setRepeatMode(
            when (c.repeatMode) {
                Player.REPEAT_MODE_OFF -> Player.REPEAT_MODE_ALL
                Player.REPEAT_MODE_ALL -> Player.REPEAT_MODE_ONE
                else -> Player.REPEAT_MODE_OFF
            }
        )
    }

    fun playNext(songs: List<Song>) = run { c ->
        playNextIn(songs, c)
    }

    private fun playNextIn(songs: List<Song>, c: MediaController) {
        // With an empty queue the songs go through play instead, which also clears original and
        // saves shuffled as false.
        if (c.mediaItemCount == 0) {
            play(songs)
            return
        }
        // The insertion index is one past the current index; with the current index at 1, the new
        // items start at index 2.
        val insertIndex = c.currentMediaItemIndex + 1
        c.addMediaItems(insertIndex, songs.map { toMediaItem(it) })
        // While original is non-empty, new ids are appended to its end, wherever they were
        // inserted in the live queue, so a later unshuffle keeps them.
        if (original.isNotEmpty()) original = original + songs.map { song -> song.id }
    }

    fun addToQueue(songs: List<Song>) = run { c ->
        addToQueueIn(songs, c)
    }

    private fun addToQueueIn(songs: List<Song>, c: MediaController) {
        if (c.mediaItemCount == 0) {
            play(songs)
            return
        }
        c.addMediaItems(songs.map { toMediaItem(it) })
        if (original.isNotEmpty()) original = original + songs.map { song -> song.id }
    }

    fun removeAt(index: Int) = run { c ->
        removeAtIn(index, c)
    }

    private fun removeAtIn(index: Int, c: MediaController) {
        // Indices outside 0 until the queue size, including negatives, are ignored.
        if (index in 0 until c.mediaItemCount) c.removeMediaItem(index)
    }

    fun move(from: Int, to: Int) {
        run { c -> moveIn(from, to, c) }
    }

    private fun moveIn(from: Int, to: Int, c: MediaController) {
        if (from != to && from in 0 until c.mediaItemCount && to in 0 until c.mediaItemCount) c.moveMediaItem(from, to)
        // `original` keeps its own (pre-shuffle) ordering; the drag isn't reflected there,
        // so an unshuffle afterwards may restore a position this move overrode.
    }

    fun clearQueue() = run { clearQueueIn(it) }

    private fun clearQueueIn(c: MediaController) {
        c.stop()
        c.clearMediaItems()
        // Dropping original before saving shuffled as false also persists an empty restore list.
        original = emptyList()
        setShuffled(false)
    }

    fun jumpTo(index: Int) = run { c -> jumpToIn(index, c) }

    private fun jumpToIn(index: Int, c: MediaController) {
        if (index in 0 until c.mediaItemCount) {
            c.seekTo(index, 0L)
            c.play()
        }
    }

    fun play(songs: List<Song>, startIndex: Int = 0, shuffle: Boolean = false) {
        if (songs.isEmpty()) return

        // Clamps into range: startIndex 7 with 3 songs becomes 2, and -1 becomes 0.
        val startAt = startIndex.coerceIn(0, songs.size - 1)

        var orderedSongs = songs
        var start = startAt

        if (shuffle) {
            // Play the chosen song first, then shuffle the rest.
            val chosen = if (startIndex > 0) songs[start] else songs[kotlin.random.Random.nextInt(songs.size)]
            // List minus removes every element equal to chosen, so copies of it are left out of
            // rest.
            val rest = (songs - chosen).shuffled()
            // Record the original (pre-shuffle) order so we can restore it.
            original = songs.map { song -> song.id }
            orderedSongs = listOf(chosen) + rest
            start = 0
        } else {
            original = emptyList()
        }
        // The flag is set and saved before the controller is reached, so it changes even while the
        // load waits in pending.
        setShuffled(shuffle)
        run { c -> playIn(orderedSongs, start, c) }
    }

    private fun playIn(orderedSongs: List<Song>, start: Int, c: MediaController) {
        c.setMediaItems(
            orderedSongs.map { toMediaItem(it) }, start, 0L
        )
        c.prepare(); c.play()
    }

    fun connect(ctx: Context) {
        // connecting is cleared in connectResult, so this guard holds for exactly one in-flight
        // attempt.
        if (controller != null || connecting) return
        connecting = true
        val appContext = ctx.applicationContext
        val token = SessionToken(appContext, ComponentName(appContext, PlaybackService::class.java))
        // Build the controller asynchronously; connectResult runs on the main thread once it settles.
        val future = MediaController.Builder(appContext, token)
            .setApplicationLooper(Looper.getMainLooper())
            .buildAsync()
        future.addListener(
            { connectResult(appContext, future) },
            ContextCompat.getMainExecutor(appContext)
        )
    }

    private fun connectResult(
        context: Context,
        it: ListenableFuture<MediaController>
    ) {
        // Cleared before the result is read, so a failed attempt still allows a retry.
        connecting = false
        // A failed or cancelled connection has no controller to adopt; leave
        // `controller` null so a later connect() call can retry, and fail the waiting awaits.
        val c = runCatching { it.get() }.getOrElse { e ->
            waiting.forEach { cont -> if (cont.isActive) cont.resumeWithException(e) }
            waiting.clear()
            return
        }
        waiting.clear()
        controller = c
        // The listener is added only after controller is set, so sync never runs against a null
        // controller from here.
        c.addListener(listener)
        // Restore the persisted shuffle flag + unshuffle source.
        ResumeState.init(context)
        // The saved order is adopted only when the saved flag is true; otherwise original keeps
        // its current value.
        ResumeState.load()?.let { if (it.shuffled) original = it.original }
        // Shows shuffled only if it was saved as on and there is an order to restore.
        _state.value = _state.value.copy(shuffled = ResumeState.load()?.shuffled == true && original.isNotEmpty())
        sync()
        // Queued actions run after sync and in the order they were queued, so they see the
        // restored shuffle state.
        pending.forEach { action -> action(c) }
        pending.clear()
    }

    private fun setShuffled(shuffled: Boolean) {
        _state.value = _state.value.copy(shuffled = shuffled)
        // A failed save is swallowed; the in-memory flag is already updated.
        runCatching { ResumeState.saveShuffle(shuffled, original) }
    }

    // Reads the actual player state from the controller rather than from the event args.
    private fun sync() {
        val c = controller ?: return
        val queue = (0 until c.mediaItemCount).map { i -> c.getMediaItemAt(i).mediaId }
        val currentId = c.currentMediaItem?.mediaId
        val value = _state.value
        // Falls back to the Library duration when the controller reports 0 or less, and to 0 if
        // neither is known; a reported -1 with a library value of 215000 gives 215000.
        val durationMs = c.duration.takeIf { it > 0L }
            ?: currentId?.let { id -> Library.byId(id)?.durationMs }
            ?: 0L
        // Positional copy, so the argument order must match PlayState's constructor; shuffled is
        // kept from the current value.
        _state.value = value.copy(
            currentId,
            c.isPlaying,
            queue,
            c.currentMediaItemIndex,
            value.shuffled,
            c.repeatMode,
            c.playbackParameters.speed,
            durationMs,
            c.playbackState == Player.STATE_BUFFERING
        )
        ArtCache.setNow(currentId)
    }

    private fun toggleIn(c: MediaController) {
        // The two state checks run in sequence, so the ENDED check sees the state left after
        // prepare().
        if (c.isPlaying) c.pause() else { if (c.playbackState == Player.STATE_IDLE) c.prepare(); if (c.playbackState == Player.STATE_ENDED) c.seekTo(0, 0L); c.play() }
    }

    // Shuffle toggles immediately. On a 0/1-song queue there's nothing to reorder,
    // so it just flips the flag.
    private fun toggleShuffleIn(c: MediaController) {
        val size = c.mediaItemCount
        if (size < 2) {
            setShuffled(!_state.value.shuffled)
            return
        }
        val idx = c.currentMediaItemIndex
        val current = (0 until size).map { i -> c.getMediaItemAt(i).mediaId }
        // Read before any reordering so the unshuffle branch can place the playing song in the
        // restored order.
        val playingId = current[idx]
        if (!_state.value.shuffled) {
            // Shuffle ON: keep the playing song first, shuffle the rest. Save the original order.
            original = current
            // Filters by position, not id, so other copies of the playing id stay in the shuffled
            // rest.
            val restShuffled = current.filterIndexed { i, _ -> i != idx }.shuffled()
            replaceAround(
                c, idx, emptyList(), restShuffled
            )
            setShuffled(true)
        } else {
            // Turn shuffle OFF: restore original order, keeping only songs still in the queue (so newly added songs aren't dropped)
            val kept = original.filter { stillInQueue -> stillInQueue in current }
            val added = current.filterNot { inOriginal -> inOriginal in original }
            // distinct collapses repeats. For example, original [a,b,c] and current [c,d,a] give
            // kept [a,c], added [d] and full [a,c,d].
            val full = (kept + added).distinct()
            val newIdx = full.indexOf(playingId).coerceAtLeast(0)
            // Continuing the example with c playing, before is [a] and after is [d].
            replaceAround(c, idx, full.subList(0, newIdx), full.subList(newIdx + 1, full.size))
            original = emptyList()
            setShuffled(false)
        }
    }

    // Replace the tracks around `idx`: drop [idx+1..end) and [0..idx), then prepend
    // `before` and append `after`.
    private fun replaceAround(c: MediaController, idx: Int, before: List<String>, after: List<String>) {
        // Items are rebuilt from Library by id rather than reused from the controller.
        fun items(ids: List<String>): List<MediaItem> = Library.lookup(ids).map { toMediaItem(it) }

        val size = c.mediaItemCount
        // The tail is removed first so idx still marks the current item; after both removals that
        // item is at index 0.
        if (idx + 1 < size) c.removeMediaItems(idx + 1, size)
        if (idx > 0) c.removeMediaItems(0, idx)
        // after goes in at 1, behind the kept item, before before is inserted at 0 and shifts
        // everything right.
        if (after.isNotEmpty()) c.addMediaItems(1, items(after))
        if (before.isNotEmpty()) c.addMediaItems(0, items(before))
    }

    private fun nextIn(c: MediaController) {
        // Without a next item, only REPEAT_MODE_ALL wraps to index 0 at position 0; in other
        // modes the call does nothing.
        if (c.hasNextMediaItem()) c.seekToNextMediaItem()
        else if (c.repeatMode == Player.REPEAT_MODE_ALL) c.seekTo(
            0,
            0L
        )
    }

    private fun previousIn(c: MediaController) {
        c.seekToPrevious()
    }

    private fun pauseIn(c: MediaController) {
        c.pause()
    }

    fun toggle() =
        run { c -> toggleIn(c) }

    fun pause() =
        run { c -> pauseIn(c) }

    fun next() =
        run { c -> nextIn(c) }

    fun previous() =
        run { c -> previousIn(c) }

    fun seekTo(positionMs: Long) = run { c -> seekToIn(positionMs, c) }

    private fun seekToIn(positionMs: Long, c: MediaController) {
        c.seekTo(positionMs)
    }

    /** Set the playback speed immediately and persist it in the settings. */
    fun setSpeed(speedMultiplier: Float) {
        // The setting is stored even when not connected; the controller gets the speed only when
        // the queued action runs.
        SettingsStore.update { current -> current.copy(speed = speedMultiplier) }
        run { c -> setSpeedIn(speedMultiplier, c) }
    }

    private fun setSpeedIn(speed: Float, c: MediaController) {
        c.setPlaybackParameters(PlaybackParameters(speed))
    }

    /**
     * Current playback position, read live from the controller; 0 when not connected.
     */
    fun position(): Long = controller?.currentPosition ?: 0L

    /**
     * Current buffered position, read live from the controller; 0 when not connected.
     */
    fun bufferedPosition(): Long = controller?.let { c -> c.bufferedPosition } ?: 0L
}
