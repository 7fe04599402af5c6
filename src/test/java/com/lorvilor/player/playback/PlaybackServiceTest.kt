/*
 * Runs the real PlaybackService under Robolectric through PlaybackRig and checks what it does by
 * itself. It covers resolving id-only media items against the Library, saving and restoring the
 * queue across service restarts, resuming from a media button, skipping unplayable items, handling
 * task removal, and pushing song and play-state changes to the widget and art colours. Each test
 * follows the same order: import songs, start the service, connect a controller, send commands,
 * then pump the main looper until the player reaches the wanted state. newProcess runs before
 * every test, and stopServices destroys the started services after it.
 */
package com.lorvilor.player.playback

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.KeyEvent
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.session.MediaButtonReceiver
import com.lorvilor.player.TestAudio
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.newProcess
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.widget.SwellWidget
import com.lorvilor.player.widget.WidgetNow
import java.io.File
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.GraphicsMode

/**
 * Native graphics gives bitmaps decoded from covers real pixels, which the hue checks need.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackServiceTest {
    private val rig = PlaybackRig()

    @Before fun setUp() = newProcess()
    @After fun tearDown() = rig.stopServices()

    /**
     * The item carries a media id but no URI, so the service has to find the song itself.
     */
    private fun idOnly(id: String) = MediaItem.Builder().setMediaId(id).build()

    /** A media button's play, as the system delivers it: to Media3's receiver, which starts the service. */
    private fun pressPlay(sc: ServiceController<PlaybackService>) {
        // A play key-down goes to the receiver, which asks for the service to be started.
        // Robolectric records that start instead of running it.
        MediaButtonReceiver().onReceive(rig.app, Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        // The recorded start intent is delivered by hand, so onStartCommand runs with it.
        sc.withIntent(shadowOf(rig.app).nextStartedService).startCommand(0, 1)
    }

    @Test fun idOnlyItemsArePlayedThroughTheLibraryAndUnknownIdsDropped() {
        val (a, b) = rig.songs("a", "b")
        rig.startService()
        val c = rig.connect()
        // The middle id and "nope" are unknown and must vanish, leaving a, b, a. The URI check
        // shows that b's item received the library URI.
        c.setMediaItems(listOf(idOnly(a.id), idOnly("content://media/external/audio/media/404"), idOnly(b.id)))
        c.addMediaItems(listOf(idOnly("nope"), idOnly(a.id)))
        c.prepare()
        c.play()
        // Songs play through in a few fake milliseconds, so ENDED means the whole queue was
        // handled.
        pumpUntil { rig.player.playbackState == Player.STATE_ENDED }
        assertEquals(listOf(a.id, b.id, a.id), rig.state.queue)
        assertEquals(b.uri, rig.player.getMediaItemAt(1).localConfiguration!!.uri)
        // Dropping unknown ids must not be reported as a playback error.
        assertNull(PlaybackService.lastError.value)
    }

    @Test fun queueIndexPositionRepeatAndShuffleComeBackWhenTheServiceStartsAgain() {
        val songs = rig.songs("a", "b", "c")
        val sc = rig.startService()
        rig.connect()
        PlayerConn.play(songs)
        PlayerConn.pause()
        // The player is paused and ready before next, so the index moves without playback running
        // on.
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        PlayerConn.next()
        pumpUntil { rig.state.index == 1 }
        PlayerConn.seekTo(1500)
        // One cycle from off gives REPEAT_MODE_ALL, as asserted after the restart.
        PlayerConn.cycleRepeat()
        PlayerConn.toggleShuffle()
        // Shuffle puts the current song b first at index 0. The wait covers title count, first
        // title and position so all changes land before destroy.
        pumpUntil { rig.state.shuffled && rig.titles.size == 3 && rig.titles[0] == "b" && rig.player.currentPosition == 1500L }
        val saved = rig.state.queue
        // Destroying the service is the point by which the state must be saved.
        sc.destroy()

        newProcess()
        rig.startService()
        rig.connect()
        assertEquals(saved, rig.state.queue)
        assertEquals(0, rig.state.index)
        assertEquals(1500L, PlayerConn.position())
        assertEquals(Player.REPEAT_MODE_ALL, rig.state.repeat)
        assertTrue(rig.state.shuffled)
        // Unshuffling after the restart brings back a, b, c with b at index 1, so the unshuffled
        // order was saved as well.
        PlayerConn.toggleShuffle()
        pumpUntil { rig.titles == listOf("a", "b", "c") }
        assertEquals(1, rig.state.index)
        rig.stopServices()

        // with the resume setting off the service starts empty
        newProcess()
        SettingsStore.init(rig.app)
        // resume is turned off before the service starts, so it comes up with no items.
        SettingsStore.update { it.copy(resume = false) }
        rig.startService()
        assertEquals(0, rig.player.mediaItemCount)
    }

    @Test fun theSavedSongKeepsItsPlaceWhenOtherSongsLeaveTheLibrary() {
        val (a, b, c) = rig.songs("a", "b", "c")
        val sc = rig.startService()
        rig.connect()
        PlayerConn.play(listOf(a, b, c), 2)
        PlayerConn.pause()
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        PlayerConn.seekTo(1500)
        pumpUntil { rig.player.currentPosition == 1500L }
        sc.destroy()
        // The library removal happens after destroy and still rewrites the saved state. [a, b, c]
        // at index 2 becomes [b, c] at index 1, and the position is kept.
        Library.remove(listOf(a.id))
        ResumeState.load()!!.let { s ->
            assertEquals(listOf(b.id, c.id), s.items.map { it.mediaId })
            assertEquals(1, s.index)
            assertEquals(1500L, s.positionMs)
        }
        // the saved song itself gone: the first one, from its start
        Library.remove(listOf(c.id))
        ResumeState.load()!!.let { s ->
            assertEquals(listOf(b.id), s.items.map { it.mediaId })
            assertEquals(0, s.index)
            assertEquals(0L, s.positionMs)
        }
    }

    @Test fun aMediaButtonResumesTheSavedQueueAndFindsNothingWhenNothingWasSaved() {
        // First round: nothing has been saved, so the button's play finds nothing to load.
        var sc = rig.startService()
        rig.connect()
        pressPlay(sc)
        rig.pumpFor(500)
        assertEquals(0, rig.player.mediaItemCount)
        sc.destroy()

        newProcess()
        val songs = rig.songs("a", "b")
        // Second round: [a, b] paused at index 1 is saved when the service is destroyed.
        sc = rig.startService()
        rig.connect()
        PlayerConn.play(songs, 1)
        PlayerConn.pause()
        pumpUntil { rig.state.index == 1 && rig.player.playbackState == Player.STATE_READY }
        sc.destroy()

        newProcess()
        SettingsStore.init(rig.app)
        // Third round: resume is off, so the service starts empty, yet the media button still
        // loads the saved queue.
        SettingsStore.update { it.copy(resume = false) }
        sc = rig.startService()
        // The history is attached before connecting, so every event after the press is seen.
        val h = rig.history(rig.player)
        rig.connect()
        assertEquals(0, rig.player.mediaItemCount)
        pressPlay(sc)
        pumpUntil { h.any { it.playing } }
        assertEquals(songs.map { it.id }, rig.state.queue)
        // Playback resumes at the saved index 1, not at the start.
        assertEquals(songs[1].id, h.first { it.playing }.id)
    }

    @Test fun anUnplayableItemIsSkippedAndItsErrorKept() {
        val (a, b) = rig.songs("a", "b")
        // Same song data, but the id points to a file that does not exist, so loading it fails.
        val gone = a.copy(id = Uri.fromFile(File(rig.app.filesDir, "gone.wav")).toString())
        rig.startService()
        rig.connect()
        val h = rig.history(rig.player)
        PlayerConn.play(listOf(gone, b))
        pumpUntil { rig.player.playbackState == Player.STATE_ENDED }
        assertNotNull(PlaybackService.lastError.value)
        // Only b was ever seen playing, so the failing item was passed over while its error stayed
        // in lastError.
        assertEquals(listOf(b.id), h.filter { it.playing }.map { it.id }.distinct())
        // the last item has nothing to skip to: playback stops there
        PlaybackService.lastError.value = null
        PlayerConn.play(listOf(b, gone))
        pumpUntil { PlaybackService.lastError.value != null }
        rig.pumpFor(300)
        // The player stays on the failed last index 1 and drops to IDLE.
        assertEquals(1, rig.player.currentMediaItemIndex)
        assertEquals(Player.STATE_IDLE, rig.player.playbackState)
    }

    @Test fun removingTheTaskKeepsPlaybackGoingElseSavesAndStops() {
        val songs = rig.songs("a", "b")
        val service = rig.startService().get()
        rig.connect()
        // One cycle gives repeat all, so playback lasts long enough for isPlaying to hold.
        PlayerConn.cycleRepeat()
        PlayerConn.play(songs)
        pumpUntil { rig.state.isPlaying }
        // While playing, removing the task leaves the service running.
        service.onTaskRemoved(Intent())
        assertFalse(shadowOf(service).isStoppedBySelf)

        PlayerConn.pause()
        pumpUntil { !rig.player.playWhenReady }
        // Once paused, the same call makes the service stop itself, and the queue is saved for
        // resume.
        service.onTaskRemoved(Intent())
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertEquals(songs.map { it.id }, ResumeState.load()!!.items.map { it.mediaId })
    }

    @Test fun eachSongAndPlayStateChangeReachesTheWidgetAndTheArtColours() {
        // Colours named red and blue become 64-pixel PNG covers, and the seed taken from each is
        // compared by hue below.
        val red = 0xFFD02020.toInt()
        val blue = 0xFF2050E0.toInt()
        val (a) = rig.songs("a", cover = TestAudio.png(64, red))
        val (b) = rig.songs("b", cover = TestAudio.png(64, blue))
        rig.startService()
        rig.connect()
        // Two cycles go from off to all, then to one.
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()   // one: the song goes on until paused
        PlayerConn.play(listOf(a, b))
        // The widget value pairs the current id with whether it plays.
        pumpUntil { SwellWidget.now.value == WidgetNow(a.id, true) }
        // nowSeed is compared by hue alone, within 15 degrees either way.
        pumpUntil { ArtCache.nowSeed.value?.let { hueNear(it, red) } == true }
        PlayerConn.next()
        pumpUntil { SwellWidget.now.value == WidgetNow(b.id, true) }
        pumpUntil { ArtCache.nowSeed.value?.let { hueNear(it, blue) } == true }
        PlayerConn.pause()
        pumpUntil { SwellWidget.now.value == WidgetNow(b.id, false) }
        // The current id is also kept in the swell_widget preferences under "id".
        assertEquals(b.id, rig.app.getSharedPreferences("swell_widget", Context.MODE_PRIVATE).getString("id", null))
    }

    /**
     * Hue distance wraps around the circle: hues 5 and 355 give d = 350, and the smaller of 350
     * and 10 is 10.
     */
    private fun hueNear(a: Int, b: Int) = abs(ThemeEngine.hueOf(a) - ThemeEngine.hueOf(b)).let { minOf(it, 360 - it) } < 15
}
