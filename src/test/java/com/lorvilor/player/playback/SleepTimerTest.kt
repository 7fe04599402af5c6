/*
 * Checks SleepTimer against a playing service. A timed start pauses when its minutes run out, and
 * cancel drops a pending timer. End-of-song mode pauses at the next song change that playback
 * reaches by itself, but not on a jump. endsAt is what the tests observe: a wall-clock end,
 * END_OF_SONG, or null once nothing is pending.
 */
package com.lorvilor.player.playback

import androidx.media3.common.Player
import com.lorvilor.player.newProcess
import com.lorvilor.player.pumpUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SleepTimerTest {
    private val rig = PlaybackRig()
    private val timer = SleepTimer.INSTANCE

    @Before fun setUp() = newProcess()
    @After fun tearDown() = rig.stopServices()

    @Test fun pausesAfterTheMinutesAndCancelClearsIt() {
        val songs = rig.songs("a")
        rig.startService()
        rig.connect()
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()   // one: the song goes on until paused
        PlayerConn.play(songs)
        pumpUntil { rig.state.isPlaying }

        timer.start(1)
        // a wall-clock instant, which the player screen counts down to
        assertEquals((System.currentTimeMillis() + 60_000).toDouble(), timer.endsAt.value!!.toDouble(), 1000.0)
        rig.pumpFor(30_000)
        timer.cancel()
        assertNull(timer.endsAt.value)
        timer.start(1)
        // 30 s plus 40 s is 70 s, past where the cancelled minute would have ended, yet playback
        // goes on.
        rig.pumpFor(40_000)                  // past the cancelled minute
        assertTrue(rig.player.playWhenReady)
        // 40 s plus 20.1 s passes the new minute, so the timer pauses and clears itself.
        rig.pumpFor(20_100)
        assertFalse(rig.player.playWhenReady)
        assertNull(timer.endsAt.value)
    }

    @Test fun endOfSongPausesAtTheNextSongButNotOnAJump() {
        val songs = rig.songs("a", "b")
        rig.startService()
        rig.connect()
        PlayerConn.play(songs)
        PlayerConn.pause()
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        // The end-of-song mode is set while a is current and paused.
        timer.endOfSong()
        assertEquals(SleepTimer.END_OF_SONG, timer.endsAt.value)
        PlayerConn.toggle()
        // The timer clears when a ends and b begins, and b is then held paused at index 1.
        pumpUntil { timer.endsAt.value == null }
        rig.pumpFor(300)
        assertEquals(1, rig.player.currentMediaItemIndex)
        assertFalse(rig.player.playWhenReady)

        // a jump is no song ending by itself; the end of the queue clears the timer
        PlayerConn.jumpTo(0)
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        timer.endOfSong()
        // A jump does not count, so b plays on to the end of the queue, and that end also clears
        // the timer.
        PlayerConn.jumpTo(1)
        pumpUntil { rig.player.playbackState == Player.STATE_ENDED }
        assertTrue(rig.player.playWhenReady)
        assertNull(timer.endsAt.value)
    }
}
