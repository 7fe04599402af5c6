/*
 * Stand-in for the device's media provider (not the app's code), authority "media": it lists the
 * audio files really found under the device's storage (Environment.getExternalStorageDirectory()),
 * leaving out what the real one leaves out (folders whose name starts with a dot or that hold
 * .nomedia, and playlist files), with columns from the tags each file carries (AudioTags), and serves each row's file
 * through openFile. Selection and sort order are not read. Device.install registers it.
 */
package stubs

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore.Audio.Media
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileNotFoundException

class MediaStoreProvider : ContentProvider() {
    /** Row ids by path: a file keeps its id as long as the provider lives, as in its database. */
    private val ids = LinkedHashMap<String, Long>()

    override fun onCreate() = true

    @Synchronized
    private fun files(): List<File> {
        val out = ArrayList<File>()
        fun walk(dir: File) {
            val list = dir.listFiles()?.sortedBy { it.name } ?: return
            if (list.any { it.name == ".nomedia" }) return
            for (f in list) {
                if (f.isDirectory) { if (!f.name.startsWith(".")) walk(f) }
                else if (mime(f)?.let { it.startsWith("audio/") && it !in PLAYLISTS } == true) out += f
            }
        }
        walk(Environment.getExternalStorageDirectory())
        out.forEach { ids.getOrPut(it.path) { ids.size + 1L } }
        return out
    }

    /** Playlist files (.m3u, .pls) have audio types, but the provider files them as playlists, not audio. */
    private val PLAYLISTS = setOf("audio/x-mpegurl", "audio/mpegurl", "audio/x-scpls")

    private fun mime(f: File) = MimeTypeMap.getSingleton().getMimeTypeFromExtension(f.extension.lowercase())

    private fun row(f: File): Map<String, Any?> {
        val t = AudioTags(f.readBytes())
        return mapOf(
            Media._ID to ids[f.path], Media.DATA to f.path, Media.DISPLAY_NAME to f.name,
            Media.TITLE to (t.title ?: f.nameWithoutExtension),
            Media.ARTIST to (t.artist ?: MediaStore.UNKNOWN_STRING), Media.ALBUM to (t.album ?: MediaStore.UNKNOWN_STRING),
            Media.ALBUM_ARTIST to t.albumArtist, Media.DURATION to t.durationMs,
            Media.TRACK to t.track?.substringBefore('/')?.toIntOrNull(), Media.YEAR to t.year?.take(4)?.toIntOrNull(),
            Media.DATE_ADDED to f.lastModified() / 1000, Media.SIZE to f.length(), Media.MIME_TYPE to mime(f),
            Media.IS_MUSIC to 1,
        )
    }

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // content://media/external/audio/media/7 is one row; the collection Uri is all of them.
        val only = uri.lastPathSegment?.toLongOrNull()
        val rows = files().filter { only == null || ids[it.path] == only }.map { row(it) }
        val cols = projection ?: rows.firstOrNull()?.keys?.toTypedArray() ?: arrayOf(Media._ID)
        return MatrixCursor(cols).apply {
            rows.forEach { r -> addRow(cols.map { r[it] }) }
            setNotificationUri(context!!.contentResolver, uri)
        }
    }

    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val id = uri.lastPathSegment?.toLongOrNull()
        val f = files().firstOrNull { ids[it.path] == id } ?: throw FileNotFoundException(uri.toString())
        return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
