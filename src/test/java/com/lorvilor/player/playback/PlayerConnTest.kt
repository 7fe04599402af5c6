/*
 * Drives the PlayerConn facade against the real service from PlaybackRig and checks that each call
 * reaches the player and comes back through PlayerConn.state. It covers playing from an index,
 * toggling, skipping, seeking, jumping, queue edits, shuffle, repeat cycling, failing to bind, and
 * speed and skip-silence settings across a restart. Commands land asynchronously, so tests wait
 * with pumpUntil on state or on the player rather than asserting right after a call.
 */
package com.lorvilor.player.playback

import android.content.ComponentName
import androidx.media3.common.Player
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.newProcess
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.runPumping
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayerConnTest {
    private val rig = PlaybackRig()

    @Before fun setUp() = newProcess()
    @After fun tearDown() = rig.stopServices()

    @Test fun playsFromAnIndexTogglesSkipsSeeksAndJumps() {
        val songs = rig.songs("a", "b", "c")
        rig.startService()
        // The history is hooked before connecting, so it also catches events from commands sent
        // before the connection lands.
        val h = rig.history(rig.player)
        // as MainActivity does: connect, and play before the connection has landed
        PlayerConn.connect(rig.app)
        // play is sent without waiting for connect, and it must still take effect once the
        // connection is up.
        PlayerConn.play(songs, 1)
        pumpUntil { rig.player.playbackState == Player.STATE_ENDED }
        assertEquals(listOf("a", "b", "c"), rig.titles)
        // The whole queue a, b, c was loaded, yet playback began at index 1, which is b.
        assertEquals(songs[1].id, h.first { it.playing }.id)
        // Index 2 at the end: playback ran from b through c and ended.
        assertEquals(2, rig.state.index)
        // play at the end starts the queue over
        h.clear()
        // Toggling at the end starts again from a.
        PlayerConn.toggle()
        pumpUntil { rig.player.playbackState == Player.STATE_ENDED && h.isNotEmpty() }
        assertEquals(songs[0].id, h.first { it.playing }.id)

        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()   // one: the song goes on until paused
        // With repeat one the jumped-to song keeps playing, so the toggle below has something to
        // pause.
        PlayerConn.jumpTo(1)
        pumpUntil { rig.state.isPlaying && rig.state.index == 1 }
        PlayerConn.toggle()
        pumpUntil { !rig.state.isPlaying }
        assertFalse(rig.player.playWhenReady)
        PlayerConn.next()
        pumpUntil { rig.state.index == 2 }
        PlayerConn.previous()
        pumpUntil { rig.state.index == 1 }
        PlayerConn.seekTo(2500)
        pumpUntil { PlayerConn.position() == 2500L }
        // Seeking while paused does not start playback.
        assertFalse(rig.state.isPlaying)
    }

    @Test fun queueEditsAndAnEmptyQueueStartsPlaying() {
        val (a, b, c, d) = rig.songs("a", "b", "c", "d")
        rig.startService()
        rig.connect()
        val h = rig.history(rig.player)
        // playNext into an empty queue starts a playing.
        PlayerConn.playNext(listOf(a))
        pumpUntil { h.any { it.playing && it.id == a.id } }
        PlayerConn.clearQueue()
        pumpUntil { rig.state.queue.isEmpty() }
        h.clear()
        // addToQueue into an emptied queue also starts the first added song.
        PlayerConn.addToQueue(listOf(a, b))
        pumpUntil { h.any { it.playing && it.id == a.id } }

        PlayerConn.jumpTo(0)
        PlayerConn.pause()
        pumpUntil { rig.state.index == 0 && !rig.state.isPlaying }
        // With a current at 0, playNext puts c right after it and addToQueue appends d, giving a,
        // c, b, d.
        PlayerConn.playNext(listOf(c))
        PlayerConn.addToQueue(listOf(d))
        pumpUntil { rig.titles == listOf("a", "c", "b", "d") }
        // removeAt(1) drops c, leaving a, b, d, while index 9 is out of range and changes nothing.
        // move(0, 2) then carries a to the end: b, d, a.
        PlayerConn.removeAt(1)
        PlayerConn.removeAt(9)
        PlayerConn.move(0, 2)
        pumpUntil { rig.titles == listOf("b", "d", "a") }
        PlayerConn.clearQueue()
        pumpUntil { rig.state.queue.isEmpty() }
        // Clearing empties the service's player too, not only the state.
        assertEquals(0, rig.player.mediaItemCount)
    }

    @Test fun shuffleKeepsTheCurrentSongFirstAndUnshuffleRestoresTheOrder() {
        val songs = rig.songs("a", "b", "c", "d", "e")
        rig.startService()
        rig.connect()
        PlayerConn.play(songs, 2)
        PlayerConn.pause()
        pumpUntil { rig.titles.size == 5 && rig.state.index == 2 }
        // Shuffling from index 2 puts c first at index 0 and keeps all five songs.
        PlayerConn.toggleShuffle()
        pumpUntil { rig.state.shuffled && rig.titles.size == 5 && rig.titles[0] == "c" }
        assertEquals(0, rig.state.index)
        assertEquals(setOf("a", "b", "c", "d", "e"), rig.titles.toSet())
        // a song added while shuffled stays, after the restored order
        PlayerConn.addToQueue(rig.songs("f"))
        pumpUntil { rig.titles.size == 6 }
        // f, added while shuffled, ends up after e once unshuffled, and c is back at index 2.
        PlayerConn.toggleShuffle()
        pumpUntil { !rig.state.shuffled && rig.titles == listOf("a", "b", "c", "d", "e", "f") }
        assertEquals(2, rig.state.index)

        // Three cycles from off go to all, then one, then off again. Each mode must show in both
        // the state and the player.
        for (mode in listOf(Player.REPEAT_MODE_ALL, Player.REPEAT_MODE_ONE, Player.REPEAT_MODE_OFF)) {
            PlayerConn.cycleRepeat()
            pumpUntil { rig.state.repeat == mode && rig.player.repeatMode == mode }
        }
    }

    @Test fun awaitFailsWhenTheServiceCannotBeBound() {
        // With the component unbindable, await fails instead of returning a controller.
        shadowOf(rig.app).declareComponentUnbindable(ComponentName(rig.app, PlaybackService::class.java))
        assertTrue(runPumping { withContext(Dispatchers.Main) { runCatching { PlayerConn.await(rig.app) } } }.isFailure)
    }

    @Test fun speedIsKeptInTheSettingsAndSkipSilenceReachesTheRunningService() {
        val sc = rig.startService()
        rig.connect()
        // The speed is applied to the player, and the restart below shows it is also kept in the
        // settings.
        PlayerConn.setSpeed(1.5f)
        pumpUntil { rig.state.speed == 1.5f }
        assertEquals(1.5f, rig.player.playbackParameters.speed)
        // the settings page's switch: change the setting, then applySettings on the running service
        SettingsStore.update { it.copy(skipSilence = true) }
        // applySettings pushes the changed setting into the running player, as the next line
        // checks.
        PlaybackService.instance?.applySettings()
        assertTrue(rig.player.skipSilenceEnabled)

        sc.destroy()
        newProcess()
        rig.startService()
        // The new service reads speed and skip silence back from the settings when it starts.
        assertEquals(1.5f, rig.player.playbackParameters.speed)
        assertTrue(rig.player.skipSilenceEnabled)
    }
}
