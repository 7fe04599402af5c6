/*
 * Exercises the Playlists store on a Robolectric device. One test edits a playlist through create,
 * add, rename, move, removeAt and delete, checking the stored record after each step. The other
 * scans and imports WAV files into the Library, then round-trips playlists through M3U text.
 * Before each test the device stub is installed, newProcess runs and the app's onCreate is run
 * again.
 */
package com.lorvilor.player.data

import android.content.Context
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.SwellApp
import com.lorvilor.player.TestAudio
import com.lorvilor.player.newProcess
import com.lorvilor.player.runPumping
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.Device

@RunWith(RobolectricTestRunner::class)
class PlaylistsTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val storage get() = Environment.getExternalStorageDirectory()

    /**
     * The order matters: the device stub and newProcess come before onCreate, so onCreate sets up
     * against them.
     */
    @Before fun setUp() { Device.install(); newProcess(); (app as SwellApp).onCreate() }

    @Test fun playlistsAreEdited() {
        // A blank name falls back to "New playlist".
        val p = Playlists.create("  ", listOf("a"))
        assertEquals("New playlist", p.name)
        // The later move yields [b, c, a], which only works if this add left [a, b, c]. So the "a"
        // already present is not added twice.
        Playlists.add(p.id, listOf("a", "b", "c"))
        // A blank rename leaves the name as it was.
        Playlists.rename(p.id, " ")
        assertEquals("New playlist", Playlists.get(p.id)!!.name)
        Playlists.rename(p.id, "Road")
        // Moving index 0 to 2 on [a, b, c] takes a out, leaving [b, c], and inserts it at index 2,
        // giving [b, c, a].
        Playlists.move(p.id, 0, 2)
        // Comparing the whole record also checks that id and created survive the edits.
        assertEquals(Playlist(p.id, "Road", listOf("b", "c", "a"), p.created), Playlists.get(p.id))
        // Removing index 1 from [b, c, a] drops c.
        Playlists.removeAt(p.id, 1)
        assertEquals(listOf("b", "a"), Playlists.get(p.id)!!.songIds)
        Playlists.delete(p.id)
        assertEquals(emptyList<Playlist>(), Playlists.all.value)
    }

    @Test fun m3uExportAndImport() {
        // tide.wav lasts 2000 ms, which the export below writes as 2 seconds.
        TestAudio.wav(File(storage, "Music/tide.wav"), 2000, "Tide", "Sea")
        TestAudio.wav(File(storage, "Music/x.wav"), title = "Other", artist = "Band")
        TestAudio.wav(File(storage, "Documents/gift.wav"), title = "Gift", artist = "Friend")
        runPumping { Library.scanDevice() }
        // single() fails unless the import yields exactly one song.
        val gift = runPumping { Library.importShared(listOf(Device.document("Documents/gift.wav"))) }.single()
        val tide = Library.songs.value.first { it.title == "Tide" }
        val other = Library.songs.value.first { it.title == "Other" }

        // The middle id matches no library song, and the expected text shows it left out of the
        // export.
        val p = Playlists.create("Mix", listOf(tide.id, "content://gone", gift.id))
        // Each kept song gets an EXTINF line with whole seconds and "artist - title", then its
        // bare file name. Gift, written without a length, shows 0.
        assertEquals("#EXTM3U\n#PLAYLIST:Mix\n#EXTINF:2,Sea - Tide\ntide.wav\n#EXTINF:0,Friend - Gift\ngift.wav\n", Playlists.toM3u(p))

        // The lines name songs by library id, Windows path, absolute path, relative path and a
        // different extension. elsewhere.mp3 resolves through its EXTINF "Band - Other", and
        // tide.flac still finds tide. nothing.mp3 matches nothing.
        val text = """
            #EXTM3U
            #PLAYLIST:Trip
            ${tide.id}
            C:\Phone\My%20Music\gift.wav
            #EXTINF:1,Band - Other
            /sdcard/elsewhere.mp3
            somewhere/else/x.wav
            tide.flac
            nothing.mp3
        """.trimIndent()
        // The #PLAYLIST line wins over the passed name "Named".
        val (imported, skipped) = Playlists.fromM3u("Named", text)
        assertEquals("Trip", imported.name)
        assertEquals(listOf(tide.id, gift.id, other.id, other.id, tide.id), imported.songIds)
        assertEquals(1, skipped)
        // The imported playlist is stored, last in the list.
        assertEquals(imported, Playlists.all.value.last())
    }
}
