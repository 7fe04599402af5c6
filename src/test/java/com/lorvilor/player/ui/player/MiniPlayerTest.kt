/*
 * Compose tests of the mini player bar under Robolectric. Each test seeds songs, launches through
 * AppRig and starts a song from its library row. Repeat is set to one with two cycleRepeat calls,
 * so the song stays current. The bar is then driven for every MiniStyle and under the progress and
 * skip settings, and the test checks PlayerConn state and Ui.INSTANCE.openPlayer after each tap or
 * swipe.
 */
package com.lorvilor.player.ui.player

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import com.lorvilor.player.AppRig
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.MiniStyle
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.ui.Ui
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MiniPlayerTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    /** The mini player's node: it is drawn after the screens, so the last one showing [text]. */
    private fun mini(text: String) =
        compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onLast()

    /**
     * The current song's title; it throws if nothing is current.
     */
    private val current get() = Library.byId(PlayerConn.state.value.currentId!!)!!.title

    @Test fun eachStyleShowsTheSongPlaysPausesSkipsAndOpensThePlayer() {
        rig.library("A", "B", "C")
        rig.launch()
        // Before any song has started, no mini player is drawn, so neither control exists.
        assertFalse(rig.shows("Next") || rig.shows("Pause"))           // nothing current: no mini player
        rig.tap("A")                                                    // its row in the library
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()              // one: the song goes on until paused
        // Each style starts from the library screen with the first song playing.
        for (style in MiniStyle.entries) {
            SettingsStore.update { it.copy(miniStyle = style, glass = true) }      // in sea glass; the other test goes without
            // The previous style may have skipped to index 1, so the queue is reset first.
            PlayerConn.jumpTo(0)
            // The player runs on its own thread, so the test waits for its state and does not read
            // it at once.
            pumpUntil { PlayerConn.state.value.index == 0 && PlayerConn.state.value.isPlaying }
            rig.settle()
            assertEquals(2, compose.onAllNodes(hasText(current)).fetchSemanticsNodes().size)   // its row and the mini player
            mini("Pause").performClick(); rig.settle()
            assertFalse(PlayerConn.state.value.isPlaying)
            mini("Play").performClick(); rig.settle()
            assertTrue(PlayerConn.state.value.isPlaying)
            // The pill style is expected to have no Next button.
            if (style == MiniStyle.Pill) {
                assertFalse(rig.shows("Next"))                          // the pill holds title and play only
            } else {
                mini("Next").performClick(); rig.settle()
                // Next moves from index 0 to index 1.
                assertEquals(1, PlayerConn.state.value.index)
                assertEquals(2, compose.onAllNodes(hasText(current)).fetchSemanticsNodes().size)
            }
            // Tapping the bar's title opens the full player.
            mini(current).performClick(); rig.settle()
            assertTrue(Ui.INSTANCE.openPlayer.value && rig.shows("Now playing"))
            // Closes the player again so the next style starts from the library.
            Ui.INSTANCE.openPlayer.value = false; rig.settle()
        }
    }

    @Test fun anUpwardSwipeOpensThePlayerAndProgressAndSkipFollowTheSettings() {
        rig.library("A")
        rig.launch()
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()              // one: the song goes on until paused
        rig.tap("A")                                                    // its row in the library
        mini("Pause").performClick(); rig.settle()
        PlayerConn.seekTo(1000); rig.settle()                            // half of the 2 s song
        compose.mainClock.advanceTimeBy(300)                            // the next read of the position
        // Matches any node that reports a progress range, which here is the mini player's bar.
        val bar = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)
        val progress = compose.onNode(bar).fetchSemanticsNode().config[SemanticsProperties.ProgressBarRangeInfo].current
        // 1000 ms into a 2000 ms song is 0.5, with a 0.02 tolerance.
        assertEquals(0.5f, progress, 0.02f)
        assertTrue(rig.shows("Next"))
        // With both options off, the bar loses its progress line and its Next button.
        SettingsStore.update { it.copy(miniProgress = false, miniSkip = false) }; rig.settle()
        assertTrue(compose.onAllNodes(bar).fetchSemanticsNodes().isEmpty())
        assertFalse(rig.shows("Next"))

        // A 300 px upward swipe over 100 ms on the bar opens the player.
        mini("A").performTouchInput { swipeUp(centerY, centerY - 300f, durationMillis = 100) }; rig.settle()
        assertTrue(Ui.INSTANCE.openPlayer.value && rig.shows("Now playing"))
    }
}
