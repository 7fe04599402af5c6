/*
 * Stand-in for the device's MediaMetadataRetriever (not the app's code), which Robolectric leaves
 * without its native extractors: it answers from the tags the file really carries (AudioTags).
 * robolectric.properties installs it for the tests and the start.
 */
package stubs

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MediaMetadataRetriever::class)
class ShadowRetriever {
    private var tags: AudioTags? = null

    private fun read(bytes: ByteArray) {
        tags = AudioTags(bytes).also { require(it.audio) { "setDataSource failed: not audio" } }
    }

    @Implementation
    protected fun setDataSource(context: Context, uri: Uri) {
        val input = try { context.contentResolver.openInputStream(uri) } catch (e: Exception) { null }
            ?: throw IllegalArgumentException("cannot open $uri")
        read(input.use { it.readBytes() })
    }

    @Implementation
    protected fun setDataSource(path: String) = read(File(path).readBytes())

    @Implementation
    protected fun setDataSource(fd: FileDescriptor, offset: Long, length: Long) =
        read(FileInputStream(fd).readBytes().let { it.copyOfRange(offset.toInt(), minOf(it.size.toLong(), offset + length).toInt()) })

    @Implementation
    protected fun extractMetadata(keyCode: Int): String? {
        val t = tags ?: return null
        // Only these keys are answered here; any other key gives null in this stub, while
        // Android's retriever also reports others, such as METADATA_KEY_MIMETYPE or
        // METADATA_KEY_BITRATE, for files that carry them.
        return when (keyCode) {
            MediaMetadataRetriever.METADATA_KEY_TITLE -> t.title
            MediaMetadataRetriever.METADATA_KEY_ARTIST -> t.artist
            MediaMetadataRetriever.METADATA_KEY_ALBUM -> t.album
            MediaMetadataRetriever.METADATA_KEY_ALBUMARTIST -> t.albumArtist
            MediaMetadataRetriever.METADATA_KEY_CD_TRACK_NUMBER -> t.track
            MediaMetadataRetriever.METADATA_KEY_YEAR -> t.year
            MediaMetadataRetriever.METADATA_KEY_DURATION -> t.durationMs.toString()
            MediaMetadataRetriever.METADATA_KEY_HAS_AUDIO -> "yes"
            else -> null
        }
    }

    @Implementation
    protected fun getEmbeddedPicture(): ByteArray? = tags?.picture
}
