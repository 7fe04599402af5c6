/*
 * Compose UI tests run under Robolectric and drive the library screen through AppRig. Each test
 * seeds songs, files or settings, launches the activity and taps on-screen texts. It then checks
 * both what the screen shows and the shared singletons that the taps change: Library, Playlists,
 * SettingsStore and PlayerConn. The rig is built on first use and closed after every test. The top
 * and order helpers turn node positions into a top-to-bottom order, so that sorting is checked by
 * layout and not by data.
 */
package com.lorvilor.player.ui.library

import android.Manifest
import android.content.ClipData
import android.content.Intent
import android.content.pm.PackageManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performTextInput
import com.lorvilor.player.AppRig
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.SongSort
import com.lorvilor.player.data.StartTab
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.pumpUntil
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.Device

@RunWith(RobolectricTestRunner::class)
class LibraryScreenTest {
    /**
     * This rule hosts no content of its own; rig.launch starts the activity whose Compose tree it
     * inspects.
     */
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Built on first use inside a test and closed by close after each one.
     */
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    private fun tap(vararg texts: String) = rig.tap(*texts)

    /**
     * Seeds one song through the rig, two seconds long unless ms says otherwise.
     */
    private fun song(title: String, artist: String, album: String, ms: Int = 2000) = rig.library(title, artist = artist, album = album, ms = ms)

    /**
     * The top edge, in root coordinates, of the first unmerged node showing the text; it fails if
     * no such node exists.
     */
    private fun top(text: String) = compose.onAllNodes(hasText(text), true).onFirst().fetchSemanticsNode().boundsInRoot.top

    /** The texts as they stand on screen, top to bottom. */
    private fun order(vararg texts: String) = texts.sortedBy { top(it) }

    /**
     * With three grid columns, the four albums need two rows, so Kilo and Mike share a row and
     * Oscar starts the second.
     */
    @Test fun theTabsOpenOnTheStartTabWithTheGridColumnsSet() {
        song("One", "Ann", "Kilo"); song("Two", "Ann", "Lima"); song("Three", "Bo", "Mike"); song("Four", "Bo", "Oscar")
        SettingsStore.update { it.copy(startTab = StartTab.Albums, gridColumns = 3) }
        rig.launch()
        assertTrue(rig.shows("4 albums"))
        // three tiles to a row: the fourth album starts the next one
        assertEquals(top("Kilo"), top("Mike"), 2f)
        // Oscar lies lower than Kilo, so it wrapped onto a new row.
        assertTrue(top("Oscar") > top("Kilo"))
        rig.tab("Artists")
        assertTrue(rig.shows("Ann") && rig.shows("2 albums · 2 songs"))
        rig.tab("Folders")
        assertTrue(rig.shows("1 folder") && rig.shows("Shared with Swell"))
        rig.tab("Playlists")
        assertTrue(rig.shows("New playlist") && rig.shows("Recently added"))
        rig.tab("Songs")
        assertTrue(rig.shows("4 songs") && rig.shows("Three"))
        // With the grid off, the Albums tab shows rows with artist and song count in place of
        // tiles.
        SettingsStore.update { it.copy(albumGrid = false) }
        rig.tab("Albums")
        assertTrue(rig.shows("Ann · 1 song"))                   // the list form
    }

    @Test fun theWelcomeCardAndTheAddMenuAddFilesAFolderAndAPlaylist() {
        rig.audio("Download/a.wav", "Alpha"); rig.audio("Download/b.wav", "Bravo")
        rig.audio("Music/Set/c.wav", "Charlie")
        // A playlist with three entries: the test expects two of them to resolve to library songs
        // and one to be reported as not found.
        File(rig.storage, "Download/mix.m3u").writeText("#EXTM3U\nb.wav\nc.wav\ngone.mp3\n")
        rig.launch()
        assertTrue(rig.shows("No music yet"))
        tap("Add files")
        // rig.pick returns the intent the screen launched and hands back this result, which
        // carries two document URIs in its clip data.
        val files = rig.pick(Intent().apply {
            clipData = ClipData.newRawUri(null, rig.document("Download/a.wav")).apply { addItem(ClipData.Item(rig.document("Download/b.wav"))) }
        })
        // The file picker must open documents and allow more than one to be picked.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, files.action)
        assertTrue(files.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))
        assertTrue(rig.shows("Added 2 songs") && rig.shows("Alpha") && !rig.shows("No music yet"))

        tap("Add", "Add folder")
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, rig.pick(Intent().setData(Device.tree("Music"))).action)
        assertTrue(rig.shows("Added 1 song") && rig.shows("Charlie"))
        // The picked tree URI is kept in Library.trees as its string form.
        assertEquals(listOf(Device.tree("Music").toString()), Library.trees.value)

        tap("Add", "Import playlist (M3U)")
        rig.pick(Intent().setData(rig.document("Download/mix.m3u")))
        // The import creates exactly one playlist, named after the file without its extension.
        val mix = Playlists.all.value.single()
        assertEquals("mix", mix.name)
        assertEquals(listOf("Bravo", "Charlie"), Library.lookup(mix.songIds).map { it.title })
        // Only Bravo and Charlie resolved, so the message counts one missing entry.
        assertTrue(rig.shows("Imported “mix” · 1 song not found"))
    }

    @Test fun scanAsksForTheAudioPermissionFirstAndShowsItsProgress() {
        rig.audio("Music/a.wav", "Alpha")
        val scenario = rig.launch()
        tap("Scan Music & Download")
        // Filled in from the activity's shadow once the scan button has asked for permission.
        lateinit var asked: org.robolectric.shadows.ShadowActivity.PermissionsRequest
        scenario.onActivity { asked = shadowOf(it).lastRequestedPermission }
        assertEquals(listOf(Manifest.permission.READ_MEDIA_AUDIO), asked.requestedPermissions.toList())
        // Nothing is scanned before the permission is answered.
        assertTrue(Library.songs.value.isEmpty())
        rig.allowAudio()
        // Holding the library's lock stops the scan before it keeps what it found.
        synchronized(Library) {
            // The deprecated callback is called directly to deliver the grant for the request just
            // captured.
            @Suppress("DEPRECATION")
            scenario.onActivity { it.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED)) }
            rig.settle()
            // Blocked on the lock, the scan has found one file but kept none, so the progress row
            // reads 0 of 1.
            assertTrue(rig.shows("Scanning Music & Download · 0 of 1"))
        }
        // the screen is read while the progress row leaves
        compose.mainClock.autoAdvance = false
        // With the clock frozen, the test waits until the scan is no longer busy.
        pumpUntil { Library.busy.value == null }
        // 100 ms of frame time is enough for the progress row to be gone.
        compose.mainClock.advanceTimeBy(100)
        assertFalse(rig.shows("Scanning Music & Download · 0 of 1"))
        compose.mainClock.autoAdvance = true
        rig.settle()
        assertTrue(rig.shows("Found 1 new song") && rig.shows("Alpha"))
        assertFalse(rig.shows("Scanning Music & Download · 0 of 1"))
    }

    /**
     * Seeded so that every key gives a different order: artists Zed, Yan and Xu; albums Kilo, Lima
     * and Juliet; lengths 1, 3 and 2 seconds.
     */
    @Test fun songsSortByEachChoiceAndInReverseAndTheChoiceIsKept() {
        song("Bravo", "Zed", "Kilo", 1000); song("Alpha", "Yan", "Lima", 3000); song("Charlie", "Xu", "Juliet", 2000)
        rig.launch()
        val songs = arrayOf("Alpha", "Bravo", "Charlie")
        assertEquals(listOf("Alpha", "Bravo", "Charlie"), order(*songs))
        // Artist runs Xu, Yan, Zed; Album runs Juliet, Kilo, Lima; Length runs 1 s, 2 s, 3 s;
        // Recently added puts the last added song, Charlie, first.
        val expected = mapOf(
            "Artist" to listOf("Charlie", "Alpha", "Bravo"),
            "Album" to listOf("Charlie", "Bravo", "Alpha"),
            "Recently added" to listOf("Charlie", "Alpha", "Bravo"),
            "Length" to listOf("Bravo", "Charlie", "Alpha"),
            "Title" to listOf("Alpha", "Bravo", "Charlie"),
        )
        for ((choice, titles) in expected) {
            tap("Sort", choice)
            // The choice is the assertion message, so a failure names the sort that went wrong.
            assertEquals(choice, titles, order(*songs))
        }
        // Applied after Title, reversing gives Charlie, Bravo, Alpha.
        tap("Sort", "Reverse order")
        assertEquals(listOf("Charlie", "Bravo", "Alpha"), order(*songs))
        // A fresh launch still shows the reversed title order, so both the key and the direction
        // were saved.
        rig.launch()
        assertEquals(listOf("Charlie", "Bravo", "Alpha"), order(*songs))
        assertEquals(SongSort.Title, SettingsStore.value.songSort)
        assertTrue(SettingsStore.value.sortDescending)
    }

    @Test fun playAllShuffleAndATappedSongPlaysTheListFromIt() {
        rig.library("A", "B", "C")
        rig.launch()
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()     // repeat one: the song started stays current
        // Lambdas, so each call reads the player's state as it is at that moment.
        val titles = { PlayerConn.state.value.queue.map { Library.byId(it)!!.title } }
        val current = { Library.byId(PlayerConn.state.value.currentId!!)!!.title }
        tap("Play all")
        assertEquals(listOf("A", "B", "C"), titles())
        assertEquals("A", current())
        tap("Shuffle")
        assertTrue(PlayerConn.state.value.shuffled)
        // Shuffled, the queue holds the same three songs in any order.
        assertEquals(listOf("A", "B", "C"), titles().sorted())
        // Tapping a row turns shuffle off and queues the list in library order, starting at the
        // tapped song.
        tap("B")
        assertFalse(PlayerConn.state.value.shuffled)
        assertEquals(listOf("A", "B", "C"), titles())
        assertEquals("B", current())
    }

    @Test fun aNewPlaylistIsNamedCreatedAndOpened() {
        rig.library("A")
        rig.launch()
        rig.tab("Playlists")
        tap("New playlist")
        rig.field("Name").performTextInput("Road")
        tap("OK")
        assertEquals("Road", Playlists.all.value.single().name)
        // The new playlist opens at once, and it has no songs.
        assertTrue(rig.shows("Road") && rig.shows("Empty playlist"))
    }
}
