/*
 * Robolectric UI tests that drive the whole app through AppRig. Each test seeds songs or device
 * files, launches MainActivity with an intent, taps nodes and settles after each tap. It then
 * checks both the text on screen and the shared state in Library, Playlists and PlayerConn. AppRig
 * resets the process-wide objects when it is built, and close after each test shuts the activity
 * and the playback service.
 */
package com.lorvilor.player

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.Ui
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Lazy, so AppRig and its process reset are built inside the running test, once the compose
     * rule is in force.
     */
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    /**
     * Sorted, so the checks do not depend on the order the library keeps its songs in.
     */
    private fun titles() = Library.songs.value.map { it.title }.sorted()

    @Test fun launchShowsTheLibrary() {
        rig.library("Tide")
        rig.launch()
        assertTrue(rig.shows("Swell") && rig.shows("Tide"))
    }

    @Test fun launchScansMusicWhenAutoScanIsOnAndHiddenFoldersWhenAllowed() {
        rig.audio("Music/a.wav", "Open")
        rig.audio("Music/.secret/b.wav", "Hidden")
        // autoScan makes a launch scan the device, and includeHidden asks for dot folders too.
        // These settings hold for all three launches below, because launch only swaps the
        // activity, not the process.
        SettingsStore.update { it.copy(autoScan = true, includeHidden = true) }
        // All-files access starts off, so the second launch can show that audio permission alone
        // still leaves the hidden folder out.
        rig.allowAllFiles(false)
        rig.launch()
        assertEquals(emptyList<String>(), titles())            // no audio permission: no scan
        rig.allowAudio()
        rig.launch()
        assertEquals(listOf("Open"), titles())                 // hidden folders need all-files access
        rig.allowAllFiles(true)
        rig.launch()
        assertEquals(listOf("Hidden", "Open"), titles())
        assertTrue(rig.shows("Hidden"))
    }

    @Test fun openedAndSharedFilesAreImportedPlayedAndShown() {
        rig.audio("Download/tide.wav", "Tide")
        // The VIEW intent carries the document Uri that a file manager would hand over.
        rig.launch(Intent(Intent.ACTION_VIEW, rig.document("Download/tide.wav")))
        assertTrue(rig.shows("Added “Tide”") && rig.shows("Now playing"))
        // The single imported song is also the item the player is on.
        assertEquals(Library.songs.value.single().id, PlayerConn.state.value.currentId)

        rig.audio("Download/a.wav", "A"); rig.audio("Download/b.wav", "B")
        // Clears the open-player flag left from the first launch, so the next "Now playing" check
        // has to come from the share itself.
        Ui.INSTANCE.openPlayer.value = false
        rig.launch(Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM,
            arrayListOf(rig.document("Download/a.wav"), rig.document("Download/b.wav"))))
        assertTrue(rig.shows("Added 2 songs") && rig.shows("Now playing"))
        // The queue holds exactly the shared songs, in the order they were shared; Tide from the
        // first launch is no longer in it.
        assertEquals(listOf("A", "B"), PlayerConn.state.value.queue.map { Library.byId(it)!!.title })

        rig.audio("Download/c.wav", "C")
        // A single SEND carries its one Uri in EXTRA_STREAM, not in the intent's data.
        rig.launch(Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, rig.document("Download/c.wav")))
        assertTrue(rig.shows("Added “C”"))
    }

    /**
     * A share with no stream and a file that exists but is not audio must each get their own
     * message, and neither one starts playback.
     */
    @Test fun badFilesAndEmptySharesAreToldApart() {
        rig.launch(Intent(Intent.ACTION_SEND))
        assertTrue(rig.shows("That share didn't include an audio file"))
        // The .wav name alone must not pass as audio: the bytes are plain text.
        File(rig.storage, "Download/notes.wav").apply { parentFile!!.mkdirs(); writeText("not audio") }
        rig.launch(Intent(Intent.ACTION_VIEW, Uri.fromFile(File(rig.storage, "Download/notes.wav"))))
        assertTrue(rig.shows("Couldn't read that file"))
        assertFalse(rig.shows("Now playing"))
    }

    @Test fun backClosesThePlayerThenPopsAScreen() {
        rig.library("Tide", artist = "Mira")
        rig.launch()
        // Tapping the song starts it, so there is something for the player screen to show.
        rig.node("Tide").performClick(); rig.settle()
        // as the playback notification opens the app
        val scenario = rig.launch(Intent().putExtra(MainActivity.EXTRA_OPEN_PLAYER, true))
        // Back goes through the activity's dispatcher, so the app's own back handlers decide what
        // closes.
        val pressBack = { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; rig.settle() }
        assertTrue(rig.shows("Now playing"))
        pressBack()
        assertFalse(rig.shows("Now playing"))
        rig.node("More").performClick(); rig.settle()
        rig.node("Go to artist").performClick(); rig.settle()
        assertFalse(rig.shows("Swell"))                         // the library screen has left (the mini player still shows Tide)
        pressBack()
        // The second back pops the artist screen and returns to the library.
        assertTrue(rig.shows("Swell"))
    }

    @Test fun theSongMenuQueuesAddsToPlaylistsAndRemoves() {
        rig.library("A", "B")
        rig.launch()
        rig.node("B").performClick(); rig.settle()               // B plays
        rig.node("More").performClick(); rig.settle()            // A's menu
        rig.node("Play next").performClick(); rig.settle()
        assertTrue(rig.shows("Plays next"))
        rig.node("More").performClick(); rig.settle()
        rig.node("Add to queue").performClick(); rig.settle()
        assertTrue(rig.shows("Added to queue"))
        // The queue holds A and B after B's tap, plus one more A from each menu action. Sorting
        // the titles keeps the check free of where each insert lands.
        assertEquals(listOf("A", "A", "A", "B"), PlayerConn.state.value.queue.map { Library.byId(it)!!.title }.sorted())

        rig.node("More").performClick(); rig.settle()
        rig.node("Add to playlist…").performClick(); rig.settle()
        rig.field("Name").performTextInput("Mix")
        // Creating the playlist from the song menu makes Mix, and it holds this song.
        rig.node("Create").performClick(); rig.settle()
        val mix = Playlists.all.value.single()
        assertEquals("Mix", mix.name)
        rig.node("More").performClick(); rig.settle()
        rig.node("Add to playlist…").performClick(); rig.settle()
        rig.node("Mix").performClick(); rig.settle()
        assertEquals(1, Playlists.get(mix.id)!!.songIds.size)     // no repeats

        rig.node("More").performClick(); rig.settle()
        rig.node("Remove from library").performClick(); rig.settle()
        // Removal waits for a confirming "Remove" in a dialog.
        rig.node("Remove").performClick(); rig.settle()
        assertEquals(listOf("B"), titles())
        // Removing a song from the library also takes it out of every playlist that held it.
        assertTrue(Playlists.get(mix.id)!!.songIds.isEmpty())
    }
}
