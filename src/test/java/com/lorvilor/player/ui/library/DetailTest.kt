/*
 * Drives the library's detail screens through the Compose UI via AppRig. It covers album, artist,
 * folder and recently-added pages, search, and a playlist page with play, shuffle, drag reorder,
 * swipe removal, rename, export and delete. After each tap the tests check both what the screen
 * shows and what PlayerConn and Playlists hold, which ties UI actions to the queue and data they
 * change.
 */
package com.lorvilor.player.ui.library

import android.content.Intent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import com.lorvilor.player.AppRig
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.playback.PlayerConn
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp")               // a phone's height: the mini player leaves the play bar free
class DetailTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * lazy, so AppRig is built from the compose rule only when a test first uses it.
     */
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    private fun tap(vararg texts: String) = rig.tap(*texts)

    /** Scrolls the list until [text] shows: the songs stand below the big art. */
    private fun see(text: String) = compose.onAllNodes(hasScrollToNodeAction()).onFirst().performScrollToNode(hasText(text))

    private fun song(title: String, artist: String, album: String) = rig.library(title, artist = artist, album = album)

    /** Launches with repeat one, so the song a tap starts stays the current one. */
    private fun launch() {
        rig.launch()
        // Two cycles take repeat from off, through all, to one.
        PlayerConn.cycleRepeat(); PlayerConn.cycleRepeat()
        rig.settle()
    }

    private fun queue() = PlayerConn.state.value.queue.map { Library.byId(it)!!.title }

    /**
     * The !! calls fail the test if nothing is current or the id is not in the library.
     */
    private fun current() = Library.byId(PlayerConn.state.value.currentId!!)!!.title

    private fun order(vararg texts: String) =
        texts.sortedBy { compose.onAllNodes(hasText(it), true).onFirst().fetchSemanticsNode().boundsInRoot.top }

    @Test fun anAlbumArtistFolderAndRecentlyAddedOpenAndPlayTheirSongs() {
        // Kilo holds One and Two by Ann, and Lima holds Three by Bo.
        song("One", "Ann", "Kilo"); song("Two", "Ann", "Kilo"); song("Three", "Bo", "Lima")
        launch()
        rig.tab("Albums"); tap("Kilo")
        assertTrue(rig.shows("Album · Ann"))
        see("Two")
        assertTrue(rig.shows("One") && rig.shows("Two") && !rig.shows("Three"))
        tap("Two")
        // Tapping Two queues the whole album in order and starts at Two.
        assertEquals(listOf("One", "Two") to "Two", queue() to current())

        tap("Back"); rig.tab("Artists"); tap("Bo")
        see("Three")
        assertTrue(rig.shows("Lima") && rig.shows("Three") && !rig.shows("One"))
        tap("Three")
        assertEquals(listOf("Three") to "Three", queue() to current())

        tap("Back"); rig.tab("Folders"); tap("Shared with Swell")
        see("Two")
        tap("Three")
        // The folder queues all three songs, ordered One, Three, Two.
        assertEquals(listOf("One", "Three", "Two") to "Three", queue() to current())

        tap("Back"); rig.tab("Playlists"); tap("Recently added")
        see("One")
        // Newest comes first: Three, added last, stands at the top.
        assertEquals(listOf("Three", "Two", "One"), order("One", "Two", "Three"))
        tap("Two")
        assertEquals(listOf("Three", "Two", "One") to "Two", queue() to current())
    }

    @Test fun searchFindsByTitleArtistAndAlbumClearsAndOpensWhatItFinds() {
        song("Tide", "Ann", "Kilo"); song("Shore", "Bo", "Lima"); song("Kite", "Cy", "Mike")
        launch()
        tap("Search")
        rig.field("Songs, artists, albums").performTextInput("ki")      // Kite by title, Tide on the album Kilo
        rig.settle()
        assertTrue(rig.shows("Albums") && rig.shows("Kilo") && rig.shows("Kite") && rig.shows("Tide"))
        // No artist matches "ki", so the Artists section stays hidden.
        assertFalse(rig.shows("Shore") || rig.shows("Artists"))
        tap("Tide")
        // The result queues the matching songs, Kite then Tide, and starts at the tapped one.
        assertEquals(listOf("Kite", "Tide") to "Tide", queue() to current())
        tap("Clear")
        assertFalse(rig.shows("Kite") || rig.shows("Kilo"))            // Tide plays on in the mini player

        rig.field("Songs, artists, albums").performTextInput("bo")      // the artist Bo and his song
        rig.settle()
        assertTrue(rig.shows("Artists") && rig.shows("Shore") && !rig.shows("Kite"))
        tap("Bo")
        assertTrue(rig.shows("Artist"))
        see("Lima")
        tap("Back")
        assertTrue(rig.shows("Shore"))                                  // the query stayed
        tap("Clear")
        rig.field("Songs, artists, albums").performTextInput("lima")
        rig.settle()
        tap("Lima")
        assertTrue(rig.shows("Album · Bo"))
        see("Shore")
    }

    @Test fun aPlaylistPlaysReordersRemovesRenamesExportsAndIsDeleted() {
        rig.library("A", "B", "C")
        // The playlist is created directly in the store, with A, B, C in title order.
        val mix = Playlists.create("Mix", Library.songs.value.sortedBy { it.title }.map { it.id })
        launch()
        rig.tab("Playlists"); tap("Mix")
        val entries = { Library.lookup(Playlists.get(mix.id)!!.songIds).map { it.title } }
        tap("Play")
        assertEquals(listOf("A", "B", "C") to "A", queue() to current())
        tap("Shuffle")
        assertTrue(PlayerConn.state.value.shuffled)
        see("C")

        // A held by its handle and dragged one row down
        rig.node("Drag to reorder").performTouchInput { down(center); repeat(12) { moveBy(Offset(0f, 8f)) }; up() }
        rig.settle()
        assertEquals(listOf("B", "A", "C"), entries())
        // The stored order and the on-screen order must agree.
        assertEquals(listOf("B", "A", "C"), order("A", "B", "C"))
        // Swiping C's row left removes it from the playlist.
        compose.onAllNodes(hasText("C")).onFirst().performTouchInput { swipeLeft() }
        rig.settle()
        assertEquals(listOf("B", "A"), entries())
        // its row has gone; only the mini player may still show it, when it plays
        assertEquals(if (current() == "C") 1 else 0, compose.onAllNodes(hasText("C")).fetchSemanticsNodes().size)

        println("DBG before options"); tap("Playlist options"); println("DBG after options"); tap("Rename"); println("DBG after rename")
        // Clearing the field first makes "Trip" the whole name.
        rig.field("Name").performTextClearance()
        rig.field("Name").performTextInput("Trip")
        tap("OK")
        assertEquals("Trip", Playlists.get(mix.id)!!.name)
        assertTrue(rig.shows("Trip"))

        // Both texts are tapped in turn: the options menu, then Export.
        tap("Playlist options", "Export")
        val file = File(rig.storage, "Download/Trip.m3u").apply { parentFile!!.mkdirs() }
        // pick answers the create-document request with a document under Download and returns the
        // intent the screen sent.
        val asked = rig.pick(Intent().setData(rig.document("Download/Trip.m3u")))
        assertEquals(Intent.ACTION_CREATE_DOCUMENT to "Trip.m3u", asked.action to asked.getStringExtra(Intent.EXTRA_TITLE))
        // Only bare file names are written, in the playlist's B, A order, and the # lines are
        // filtered out here.
        assertEquals(listOf("B.wav", "A.wav"), file.readLines().filter { !it.startsWith("#") })
        assertTrue(rig.shows("Exported “Trip”"))

        tap("Playlist options", "Delete")
        assertTrue(rig.shows("Delete playlist"))
        // This second Delete confirms the dialog.
        tap("Delete")
        assertTrue(Playlists.all.value.isEmpty())
        assertTrue(rig.shows("New playlist"))
    }
}

