package com.lorvilor.player.data

import android.app.AppOpsManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.SwellApp
import com.lorvilor.player.TestAudio
import com.lorvilor.player.newProcess
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.runPumping
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.Device

@RunWith(RobolectricTestRunner::class)
class LibraryTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val storage get() = Environment.getExternalStorageDirectory()

    private fun audio(path: String, ms: Int = 400, title: String? = null, artist: String? = null, album: String? = null) =
        TestAudio.wav(File(storage, path), ms, title, artist, album)

    /**
     * A set, so the checks do not depend on the order of the list.
     */
    private fun titles() = Library.songs.value.map { it.title }.toSet()

    /** The process starts again: the Application sets the stores up. */
    private fun start() { newProcess(); (app as SwellApp).onCreate() }

    @Before fun setUp() { Device.install(); start() }

    @Test fun scanAddsMusicAndDownloadWithTagsOrFileNames() {
        audio("Music/Coast/tide.wav", 2000, "Tide", "Sea", "Coast")
        audio("Download/untagged.wav")
        audio("Podcasts/talk.wav", title = "Talk")
        File(storage, "Music/mix.m3u").writeText("#EXTM3U\nCoast/tide.wav\n")      // a playlist file is no song
        // The count is 2: the scan takes Music and Download, leaves out Podcasts, and skips the
        // .m3u file.
        assertEquals(2, runPumping { Library.scanDevice() })
        val byTitle = Library.songs.value.associateBy { it.title }
        // The untagged file is titled by its file name without the extension.
        assertEquals(setOf("Tide", "untagged"), byTitle.keys)
        val tide = byTitle.getValue("Tide")
        // The folder is the parent directory's name, and the duration comes from the 2000 ms of
        // samples.
        assertEquals(listOf("Sea", "Coast", "Coast", 2000L, Source.Scanned), listOf(tide.artist, tide.album, tide.folder, tide.durationMs, tide.source))
        val untagged = byTitle.getValue("untagged")
        assertEquals(listOf(UNKNOWN_ARTIST, UNKNOWN_ALBUM), listOf(untagged.artist, untagged.album))
        // Scanning again adds nothing, because known files are not counted twice.
        assertEquals(0, runPumping { Library.scanDevice() })
        // shorter songs leave the lists, and can still be played by id
        SettingsStore.update { it.copy(minSeconds = 1) }
        // The settings change reaches the song list asynchronously, so the test pumps until it
        // shows.
        pumpUntil { Library.songs.value.size == 1 }
        assertEquals(setOf("Tide"), titles())
        // lookup returns songs in the order of the ids asked for and skips an unknown id. It still
        // finds songs hidden by the minimum.
        assertEquals(listOf(untagged, tide), Library.lookup(listOf(untagged.id, "content://media/external/audio/media/99", tide.id)))
    }

    @Test fun hiddenFoldersComeInThroughScanHiddenOnly() {
        audio("Music/plain.wav", title = "Plain")
        audio("Music/.secret/a.wav", title = "Dot")
        audio("Download/Voice/Sub/b.wav", title = "Marked")
        File(storage, "Download/Voice/.nomedia").createNewFile()
        audio("Android/data/com.other/.cache/c.wav", title = "Other app")
        // Only Plain counts: the dot folder and the folder with .nomedia are left to scanHidden.
        assertEquals(1, runPumping { Library.scanDevice() })
        // scanHidden adds Dot and Marked but not the file under another app's Android/data folder.
        assertEquals(2, runPumping { Library.scanHidden() })
        assertEquals(setOf("Plain", "Dot", "Marked"), titles())
        assertEquals(setOf(Source.Hidden), Library.songs.value.filter { it.title != "Plain" }.map { it.source }.toSet())
        assertEquals(0, runPumping { Library.scanHidden() })
        // reading hidden folders takes All-files access
        val ops = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // canReadHidden follows the MANAGE_EXTERNAL_STORAGE app op, either way.
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ERRORED)
        assertFalse(Library.canReadHidden())
        ops.setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        assertTrue(Library.canReadHidden())
    }

    @Test fun sharedFilesAreCopiedIntoTheSharedFolder() {
        val original = audio("Documents/gift.wav", title = "Gift", artist = "Friend")
        val unreadable = Uri.fromFile(File(storage, "Documents/gone.wav"))
        // The Uri of the missing file is dropped, so only the readable share comes back.
        val added = runPumping { Library.importShared(listOf(Device.document("Documents/gift.wav"), unreadable)) }
        val gift = added.single()
        assertEquals(listOf("Gift", "Friend", SHARED_FOLDER, Source.Shared), listOf(gift.title, gift.artist, gift.folder, gift.source))
        val copy = File(File(app.filesDir, SHARED_FOLDER), "gift.wav")
        // The song points at the copy in filesDir, which keeps the original file name.
        assertEquals(copy.path, gift.uri.path)
        // The copy matches the original byte for byte.
        assertArrayEquals(original.readBytes(), copy.readBytes())
        assertEquals(listOf(gift), Library.songs.value)
    }

    @Test fun pickedFilesAreAddedWhereTheyAre() {
        audio("Documents/Live/set.wav", title = "Set")
        val picked = Device.document("Documents/Live/set.wav")
        assertEquals(1, runPumping { Library.addFiles(listOf(picked)) })
        val set = Library.songs.value.single()
        // A picked file keeps its document Uri as its id, and its folder is the parent directory's
        // name.
        assertEquals(listOf(picked.toString(), "Set", "Live", Source.Picked), listOf(set.id, set.title, set.folder, set.source))
        // Picking the same Uri again adds nothing.
        assertEquals(0, runPumping { Library.addFiles(listOf(picked)) })
    }

    @Test fun folderTreesAreAddedRescannedAndForgotten() {
        audio("Albums/One/a.wav", title = "A")
        audio("Albums/b.wav", title = "B")
        File(storage, "Albums/notes.txt").writeText("not audio")
        val tree = Device.tree("Albums")
        // The text file is skipped, and so is anything that is not audio.
        assertEquals(2, runPumping { Library.addTree(tree) })
        assertEquals(listOf(tree.toString()), Library.trees.value)
        // Each song's folder is its own parent: "One" for the nested file and "Albums" for the top
        // one.
        assertEquals(mapOf("A" to "One", "B" to "Albums"), Library.songs.value.associate { it.title to it.folder })
        assertEquals(setOf(Source.Folder), Library.songs.value.map { it.source }.toSet())
        audio("Albums/One/c.wav", title = "C")
        // A rescan counts only the file added since the tree was added.
        assertEquals(1, runPumping { Library.rescanTree(tree) })
        audio("Music/kept.wav", title = "Kept")
        runPumping { Library.scanDevice() }
        Library.removeTree(tree.toString())
        assertEquals(emptyList<String>(), Library.trees.value)
        // Forgetting the tree takes its songs out but leaves the scanned song in.
        assertEquals(setOf("Kept"), titles())
    }

    @Test fun removeTakesSongsOutOfTheLibraryAndPlaylistsAndDeletesSharedCopies() {
        audio("Music/keep.wav", title = "Keep")
        audio("Music/drop.wav", title = "Drop")
        audio("Documents/gift.wav", title = "Gift")
        runPumping { Library.scanDevice() }
        val gift = runPumping { Library.importShared(listOf(Device.document("Documents/gift.wav"))) }.single()
        val id = Library.songs.value.associate { it.title to it.id }
        val p = Playlists.create("Mix", listOf(id.getValue("Keep"), id.getValue("Drop"), gift.id))
        Library.remove(listOf(id.getValue("Drop"), gift.id))
        assertEquals(setOf("Keep"), titles())
        assertEquals(listOf(id.getValue("Keep")), Playlists.get(p.id)!!.songIds)
        // A shared song's private copy is deleted along with the song.
        assertFalse(File(gift.uri.path!!).exists())
        // A scanned song's file on storage is left where it is.
        assertTrue(File(storage, "Music/drop.wav").exists())
    }

    @Test fun libraryAndPlaylistsSurviveARestart() {
        audio("Music/a.wav", title = "A")
        audio("Albums/b.wav", title = "B")
        runPumping { Library.scanDevice() }
        runPumping { Library.addTree(Device.tree("Albums")) }
        Playlists.create("Road", Library.songs.value.map { it.id })
        val songs = Library.songs.value
        val trees = Library.trees.value
        val playlists = Playlists.all.value
        start()
        assertEquals(songs, Library.songs.value)
        assertEquals(trees, Library.trees.value)
        assertEquals(playlists, Playlists.all.value)
        // The restored songs are still known, so a fresh scan finds nothing new.
        assertEquals(0, runPumping { Library.scanDevice() })
    }

    private fun song(id: String, title: String, artist: String = "A", album: String = "X", albumArtist: String = "",
                     track: Int = 0, year: Int = 0, added: Long = 0, ms: Long = 0, folder: String = "f") =
        Song(id, title, artist, album, albumArtist, ms, track, year, added, folder, Source.Scanned)

    @Test fun sortedOrdersByEachSortAndTurnsRound() {
        val a = song("a", "beta", added = 1, ms = 300)
        val b = song("b", "Alpha", added = 3, ms = 100)
        val c = song("c", "gamma", added = 2, ms = 200)
        val all = listOf(a, b, c)
        // Passing false gives the sort's own direction (A to Z for titles), and true reverses it.
        assertEquals(listOf(b, a, c), Library.sorted(all, SongSort.Title, false))
        assertEquals(listOf(c, a, b), Library.sorted(all, SongSort.Title, true))
        // With false, Added puts the newest first (3, 2, 1) and Duration puts the shortest first
        // (100, 200, 300).
        assertEquals(listOf(b, c, a), Library.sorted(all, SongSort.Added, false))
        assertEquals(listOf(b, c, a), Library.sorted(all, SongSort.Duration, false))
    }

    @Test fun albumsArtistsAndFoldersGroupTheSongs() {
        val x2 = song("1", "T1", track = 2, year = 2001, folder = "f1")
        val x1 = song("2", "T2", track = 1, year = 2003, folder = "f2")
        val xb = song("3", "T3", artist = "B")
        val h1 = song("4", "T4", artist = "C", album = "Hits", albumArtist = "Various")
        val h2 = song("5", "T5", artist = "D", album = "Hits", albumArtist = "Various")
        val all = listOf(x2, x1, xb, h1, h2)
        assertEquals(
            listOf(Album(h1.albumKey, "Hits", "Various", listOf(h1, h2), 0),
                Album(x1.albumKey, "X", "A", listOf(x1, x2), 2003), Album(xb.albumKey, "X", "B", listOf(xb), 0)),
            Library.albums(all))
        // An artist's songs keep the order of the input (x2 before x1), and take(2) leaves out C
        // and D.
        assertEquals(listOf(Artist("A", listOf(x2, x1), 1), Artist("B", listOf(xb), 1)), Library.artists(all).take(2))
        // Folders come back sorted by name, and the default "f" gathers xb, h1 and h2.
        assertEquals(listOf("f", "f1", "f2"), Library.folders(all).map { it.name })
    }
}
