/*
 * Compose tests of the full player screen under Robolectric, on an 800 dp tall screen. start seeds
 * the library and launches the app. It then sets repeat to one, starts the first song and opens
 * the player from the mini player. Each test then drives a part of the screen and checks
 * PlayerConn state, SettingsStore, SleepTimer or Ui.INSTANCE. Taps go to the last node that
 * matches a text, because the player and its menus are drawn after the screens. Playback runs on
 * its own thread, so many checks wait with pumpUntil or settle before reading state.
 */
package com.lorvilor.player.ui.player

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipe
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.core.view.children
import androidx.test.core.app.ActivityScenario
import com.lorvilor.player.AppRig
import com.lorvilor.player.MainActivity
import com.lorvilor.player.data.ControlStyle
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.NowPlayingLayout
import com.lorvilor.player.data.NpBackground
import com.lorvilor.player.data.SeekStyle
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.playback.SleepTimer
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.ui.Ui
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// A phone's height, so the sleep dialog's choices fit. Not its width: under Robolectric a width qualifier
// keeps a dialog with a text field from settling (robolectric/robolectric#8460).
@Config(qualifiers = "h800dp")
class NowPlayingTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    /**
     * Set by start, so tests that use it must call start first.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>
    /**
     * A getter, so every use reads the current state and not a snapshot.
     */
    private val st get() = PlayerConn.state.value
    private val open get() = Ui.INSTANCE.openPlayer.value

    /** The last node showing [text]: the player is drawn after the screens, its menus and sheets after it. */
    private fun last(text: String) =
        compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onLast()

    /**
     * The title at queue position i, which after a shuffle need not follow library order.
     */
    private fun titleOf(i: Int) = Library.byId(st.queue[i])!!.title

    /** The app with [titles] in its library, the first playing (on repeat, so it stays current), the player open. */
    private fun start(vararg titles: String) {
        rig.library(*titles)
        scenario = rig.launch()
        // Going from off, two cycles pass through all (2) to one (1); this order is the one the
        // repeat test checks.
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()
        rig.tap(titles[0])                                              // its row in the library
        last(titles[0]).performClick(); rig.settle()                   // the mini player
        assertTrue(open)
    }

    /** Lets the player read the position again (it polls on the compose clock). */
    private fun tick() { compose.mainClock.advanceTimeBy(300); rig.settle(200) }

    /**
     * Closes once by the arrow and once by a 400 px pull down on the heading.
     */
    @Test fun closesByItsArrowAndAPullDown() {
        start("A")
        last("Close").performClick(); rig.settle()
        assertFalse(open || rig.shows("Now playing"))
        // The mini player is still showing, so tapping the title reopens the player.
        last("A").performClick(); rig.settle()
        last("Now playing").performTouchInput { swipeDown(centerY, centerY + 400f, durationMillis = 150) }
        rig.settle()
        assertFalse(open || rig.shows("Now playing"))
    }

    @Test fun playPausePreviousNextShuffleAndRepeat() {
        start("A", "B", "C")
        // Kept so that turning shuffle off can be checked against the exact original order.
        val order = st.queue
        assertEquals(1, st.repeat)                                      // one
        // From one, each tap moves to the next mode: off (0), all (2), then back to one (1).
        for (mode in listOf(0, 2, 1)) {                                 // off, all, one
            last("Repeat").performClick(); rig.settle()
            assertEquals(mode, st.repeat)
        }
        // The middle song, so both Next and Previous have somewhere to go.
        PlayerConn.jumpTo(1); rig.settle()
        last("Pause").performClick(); rig.settle()
        assertFalse(st.isPlaying)
        last("Next").performClick(); rig.settle()
        assertEquals(2, st.index)
        last("Previous").performClick(); rig.settle()              // early in the song: the one before
        assertEquals(1, st.index)
        last("Play").performClick(); rig.settle()
        assertTrue(st.isPlaying)

        // Shuffling keeps the same songs, and the current song stays current.
        last("Shuffle").performClick(); rig.settle()
        assertTrue(st.shuffled)
        assertEquals(order.toSet(), st.queue.toSet())
        assertEquals(order[1], st.currentId)
        last("Shuffle").performClick(); rig.settle()
        assertFalse(st.shuffled)
        // Turning shuffle off restores the order from before, not just the same set.
        assertEquals(order, st.queue)
    }

    /**
     * Seeks with a tap and with a drag under every seek style, toggles the time label, and seeks
     * within a 4 s song.
     */
    @Test fun seeksByTapAndDragInEachStyleAndTheTimeSwitches() {
        start("A")
        last("Pause").performClick(); rig.settle()
        // Touches go to the root, so offsets are in root coordinates, like boundsInRoot.
        val root = compose.onAllNodes(isRoot()).onFirst()
        for (style in SeekStyle.entries) {
            SettingsStore.update { it.copy(seekStyle = style) }
            // Seeks to the start and lets the labels refresh, so the elapsed label reads 0:00.
            PlayerConn.seekTo(0); tick()
            // the bar lies just above the elapsed and total times, as wide as both
            val from = last("0:00").fetchSemanticsNode().boundsInRoot
            val to = last("0:02").fetchSemanticsNode().boundsInRoot
            // 16 dp above the elapsed label's top, where the bar is expected to lie.
            val y = from.top - with(compose.density) { 16.dp.toPx() }
            // A fraction of the bar's span, from the elapsed label's left edge to the total
            // label's right edge.
            fun at(f: Float) = Offset(from.left + f * (to.right - from.left), y)
            // A tap at 0.75 of a 2000 ms song should land at 1500 ms, give or take 60.
            root.performTouchInput { click(at(0.75f)) }
            pumpUntil { abs(PlayerConn.position() - 1500) < 60 }
            // The drag ends at 0.6, so 0.6 × 2000 = 1200 ms, with an 80 ms tolerance.
            root.performTouchInput { swipe(at(0.2f), at(0.6f), durationMillis = 300) }
            pumpUntil { abs(PlayerConn.position() - 1200) < 80 }
        }
        tick()
        last("0:02").performClick(); rig.settle()                       // total, now remaining
        assertTrue(SettingsStore.settings.value.remainingTime)
        // The last drag left the song at about 1200 ms, so 800 ms remain, and the label shows that
        // as -0:00.
        assertTrue(rig.shows("-0:00"))
        last("-0:00").performClick(); rig.settle()
        assertFalse(SettingsStore.settings.value.remainingTime)
        assertTrue(rig.shows("0:02"))
        // a song of another length: a tap seeks within it
        rig.library("B", ms = 4000)
        // A 4 s song is added behind A, so Next moves to it.
        PlayerConn.addToQueue(Library.songs.value.filter { it.title == "B" }); rig.settle()
        last("Next").performClick()
        pumpUntil { st.index == 1 }; tick()
        val from = last("0:00").fetchSemanticsNode().boundsInRoot
        val to = last("0:04").fetchSemanticsNode().boundsInRoot
        // Here 0.75 of 4000 ms is 3000 ms.
        root.performTouchInput { click(Offset(from.left + 0.75f * (to.right - from.left), from.top - 16.dp.toPx())) }
        pumpUntil { abs(PlayerConn.position() - 3000) < 60 }
    }

    @Test fun aSwipeOnTheCoverSkipsWhenSwipeArtIsOnAndTheArtistLinkOpensTheArtist() {
        start("A", "B", "C")
        PlayerConn.jumpTo(1); rig.settle()
        // paused: playing, the player would guess its position from Robolectric's clock, which runs
        // ahead, and take "previous" past 3 s as a restart
        last("Pause").performClick(); rig.settle()
        // Swipes are sent to the root so that they can use coordinates taken from other nodes.
        val root = compose.onAllNodes(isRoot()).onFirst()
        // Swipes across the cover at its vertical middle, between 80% and 20% of the screen width;
        // left runs from right to left.
        fun swipeCover(left: Boolean) {
            // the cover lies between the heading and the title
            val top = last("Now playing").fetchSemanticsNode().boundsInRoot.bottom
            val bottom = last(titleOf(st.index)).fetchSemanticsNode().boundsInRoot.top
            root.performTouchInput {
                val (from, to) = Offset(width * 0.8f, (top + bottom) / 2) to Offset(width * 0.2f, (top + bottom) / 2)
                if (left) swipe(from, to, 200) else swipe(to, from, 200)
            }
            rig.settle()
        }
        // A left swipe skips forward from index 1 to index 2.
        swipeCover(left = true)
        pumpUntil { st.index == 2 }; rig.settle()                       // the player works on its own thread
        // A right swipe goes back to index 1.
        swipeCover(left = false)
        pumpUntil { st.index == 1 }; rig.settle()
        SettingsStore.update { it.copy(swipeArt = false) }; rig.settle()
        // With swipeArt off, the same swipe leaves the index at 1.
        swipeCover(left = true)
        assertEquals(1, st.index)

        last("Artist").performClick(); rig.settle()                     // the title block's artist link
        assertFalse(open)
        assertFalse(rig.shows("Swell"))                                 // the library screen has left for the artist's
        assertTrue(rig.shows("Albums") && rig.shows("Songs"))
        // Back from the artist's screen returns to the library.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; rig.settle()
        assertTrue(rig.shows("Swell"))
    }

    @Test fun theTopMenuAddsToAPlaylistGoesToTheAlbumAndTheSpeedDialogChangesTheSpeed() {
        start("A")
        last("More").performClick(); rig.settle()
        // The menu must list every item, and a missing one is named in the failure.
        for (item in listOf("Add to playlist", "Go to album", "Go to artist", "Sleep timer", "Playback speed")) {
            assertTrue(item, rig.shows(item))
        }
        last("Add to playlist").performClick(); rig.settle()
        // Asking to add to a playlist hands the current song's id, as a one-item list, to the
        // playlist picker.
        assertEquals(listOf(st.currentId), Ui.INSTANCE.addToPlaylist.value)
        last("Cancel").performClick(); rig.settle()

        last("More").performClick(); rig.settle()
        last("Playback speed").performClick(); rig.settle()
        last("1.5×").performClick(); rig.settle()
        // The speed is applied to the player and saved in the settings.
        assertEquals(1.5f, st.speed)
        assertEquals(1.5f, SettingsStore.settings.value.speed)
        last("Done").performClick(); rig.settle()
        assertTrue(rig.shows("1.5×"))                                  // the extras row

        last("More").performClick(); rig.settle()
        last("Go to album").performClick(); rig.settle()
        assertFalse(open)
        assertFalse(rig.shows("Swell"))
        assertTrue(rig.shows("Album · Artist"))                         // the album's screen
    }

    @Test fun theSleepTimerStartsCancelsCountsDownAndEndsWithTheSong() {
        start("A", "B")
        last("More").performClick(); rig.settle()
        last("Sleep timer").performClick(); rig.settle()
        last("15 minutes").performClick(); rig.settle()
        val ends = SleepTimer.INSTANCE.endsAt.value!!
        // The end time is about 15 minutes from now; the tolerance of 5 s covers the time the taps
        // take.
        assertEquals((System.currentTimeMillis() + 15 * 60_000L).toDouble(), ends.toDouble(), 5_000.0)
        assertTrue(rig.shows("Music stops in 15 min"))
        // Some label starts with "Stops in 1", which matches the 15-minute countdown.
        assertTrue(compose.onAllNodes(hasText("Stops in 1", substring = true)).fetchSemanticsNodes().isNotEmpty())

        last("Sleep timer").performClick(); rig.settle()            // the extras row
        last("Cancel sleep timer").performClick(); rig.settle()
        assertNull(SleepTimer.INSTANCE.endsAt.value)
        // Once the timer is cancelled, no countdown label remains anywhere.
        assertTrue(compose.onAllNodes(hasText("Stops in", substring = true)).fetchSemanticsNodes().isEmpty())

        last("Sleep timer").performClick(); rig.settle()
        last("End of this song").performClick(); rig.settle()
        // Choosing the end of the song stores the END_OF_SONG marker in endsAt, not a time.
        assertEquals(SleepTimer.END_OF_SONG, SleepTimer.INSTANCE.endsAt.value)
        assertTrue(rig.shows("Stops after this song"))
        compose.mainClock.advanceTimeBy(5000)                          // the toast leaves the controls
        // From one, a tap sets repeat to off, so the song can end and playback move on.
        last("Repeat").performClick()                               // off: the song ends, the next one starts
        // The timer clears itself when the song ends.
        pumpUntil { SleepTimer.INSTANCE.endsAt.value == null }
        rig.settle()
        // The next song is current but does not play, because the timer stopped playback.
        assertEquals(1, st.index)
        assertFalse(st.isPlaying)
    }

    @Test fun upNextInTheCompactLayoutAndTheQueueSheetJumpReorderAndRemove() {
        start("A", "B", "C")
        // The compact layout shows an Up next list under the controls.
        SettingsStore.update { it.copy(npLayout = NowPlayingLayout.Compact) }
        PlayerConn.jumpTo(0); rig.settle()
        val (a, b, c) = st.queue.map { Library.byId(it)!!.title }
        assertTrue(rig.shows("Up next"))
        // Tapping the last song in Up next jumps to it.
        last(c).performClick(); rig.settle()
        assertEquals(2, st.index)
        assertTrue(rig.shows("End of queue"))

        // Tapping the Up next heading opens the queue sheet.
        last("Up next").performClick(); rig.settle()
        assertTrue(rig.shows("3 songs · drag to reorder, swipe to remove"))
        last(a).performClick(); rig.settle()
        assertEquals(0, st.index)
        // lift the first row by its handle and drop it two rows down
        val handle = { compose.onAllNodes(hasContentDescription("Drag to reorder"), useUnmergedTree = true).onFirst() }
        handle().performTouchInput { down(center) }
        // Thirty 5 px moves carry the row 150 px down, and the UI goes idle after each move so the
        // list can follow.
        repeat(30) { handle().performTouchInput { moveBy(Offset(0f, 5f)) }; compose.waitForIdle() }
        handle().performTouchInput { up() }
        rig.settle()
        // The first song now sits after the other two.
        assertEquals(listOf(b, c, a), st.queue.map { Library.byId(it)!!.title })
        // A left swipe from 150 px right of the row's centre to its left edge removes the song.
        last(b).performTouchInput { swipeLeft(centerX + 150f, 0f, 100) }; rig.settle()   // swiped away
        assertEquals(listOf(c, a), st.queue.map { Library.byId(it)!!.title })
        last("Clear").performClick(); rig.settle()
        assertTrue(st.queue.isEmpty())
    }

    @Test fun eachLookDrawsTheExtrasFollowTheSettingAndTheScreenStaysOnWhileThePlayerShows() {
        start("A")
        // Each entry changes one setting: every layout, every background, the blur background at
        // strengths 0 and 1, every control style, and glass on.
        val looks: List<(SwellSettings) -> SwellSettings> =
            NowPlayingLayout.entries.map { l -> { s: SwellSettings -> s.copy(npLayout = l) } } +
                NpBackground.entries.map { b -> { s: SwellSettings -> s.copy(npBackground = b) } } +
                listOf(0f, 1f).map { x -> { s: SwellSettings -> s.copy(npBackground = NpBackground.Blur, blurStrength = x) } } +
                ControlStyle.entries.map { k -> { s: SwellSettings -> s.copy(controlStyle = k) } } +
                { s: SwellSettings -> s.copy(glass = true) }
        for (look in looks) {
            SettingsStore.update(look); rig.settle(300)
            // Every look must still show the heading and the main controls.
            assertTrue(rig.shows("Now playing") && rig.shows("Pause") && rig.shows("Next"))
        }
        SettingsStore.update { it.copy(npLayout = NowPlayingLayout.ArtFocused) }; rig.settle(300)
        assertTrue(rig.shows("Sleep timer") && rig.shows("Queue"))      // the extra buttons
        SettingsStore.update { it.copy(npExtras = false) }; rig.settle(300)
        assertFalse(rig.shows("Sleep timer") || rig.shows("Queue"))

        // True if any view in the activity's window has keepScreenOn set.
        fun screenOn(): Boolean {
            var on = false
            fun walk(v: View) { on = on || v.keepScreenOn; if (v is ViewGroup) v.children.forEach(::walk) }
            scenario.onActivity { walk(it.window.decorView) }
            return on
        }
        // The screen is not kept on while the setting is off.
        assertFalse(screenOn())
        SettingsStore.update { it.copy(keepScreenOn = true) }; rig.settle()
        assertTrue(screenOn())
        last("Close").performClick(); rig.settle()
        // Closing the player stops keeping the screen on, even though the setting is still on.
        assertFalse(screenOn())
    }
}
