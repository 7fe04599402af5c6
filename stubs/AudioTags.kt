/*
 * Stand-in for the device's media framework (not the app's code): reads the tags an audio file
 * carries, the way the platform's extractors would. It knows ID3v2 (at the start of a file, or in
 * a WAV's "id3 " chunk), a WAV's LIST/INFO chunk and a WAV's length. The media provider and the
 * MediaMetadataRetriever stand-ins answer from it.
 */
package stubs

import java.nio.ByteBuffer
import java.nio.ByteOrder

class AudioTags(bytes: ByteArray) {
    var title: String? = null
    var artist: String? = null
    var album: String? = null
    var albumArtist: String? = null
    var track: String? = null
    var year: String? = null
    /**
     * Only a WAV's data size over its byte rate fills this; an ID3-tagged MP3 keeps 0 here,
     * whereas the platform's extractors measure such files.
     */
    var durationMs: Long = 0
    var picture: ByteArray? = null
    /** True when the bytes are audio this reader understands. */
    var audio = false

    init {
        if (bytes.size >= 12 && String(bytes, 0, 4, Charsets.US_ASCII) == "RIFF" &&
            String(bytes, 8, 4, Charsets.US_ASCII) == "WAVE") wav(bytes)
        else if (bytes.size >= 10 && String(bytes, 0, 3, Charsets.US_ASCII) == "ID3") { id3(bytes, 0); audio = true }
    }

    private fun wav(b: ByteArray) {
        val buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN)
        var byteRate = 0
        var pos = 12
        while (pos + 8 <= b.size) {
            val id = String(b, pos, 4, Charsets.US_ASCII)
            val size = buf.getInt(pos + 4)
            val body = pos + 8
            when (id) {
                "fmt " -> { byteRate = buf.getInt(body + 8); audio = true }
                "data" -> if (byteRate > 0) durationMs = size.toLong() * 1000 / byteRate
                "id3 ", "ID3 " -> id3(b, body)
                "LIST" -> if (String(b, body, 4, Charsets.US_ASCII) == "INFO") info(b, buf, body + 4, body + size)
            }
            pos = body + size + (size and 1)
        }
    }

    private fun info(b: ByteArray, buf: ByteBuffer, start: Int, end: Int) {
        var p = start
        while (p + 8 <= end) {
            val id = String(b, p, 4, Charsets.US_ASCII)
            val size = buf.getInt(p + 4)
            val text = String(b, p + 8, size, Charsets.UTF_8).trimEnd('\u0000')
            when (id) { "INAM" -> title = text; "IART" -> artist = text; "IPRD" -> album = text }
            p += 8 + size + (size and 1)
        }
    }

    private fun syncsafe(b: ByteArray, p: Int) =
        (b[p].toInt() and 0x7f shl 21) or (b[p + 1].toInt() and 0x7f shl 14) or
            (b[p + 2].toInt() and 0x7f shl 7) or (b[p + 3].toInt() and 0x7f)

    private fun id3(b: ByteArray, start: Int) {
        if (String(b, start, 3, Charsets.US_ASCII) != "ID3") return
        val version = b[start + 3].toInt()
        val end = minOf(b.size, start + 10 + syncsafe(b, start + 6))
        var p = start + 10
        while (p + 10 <= end && b[p].toInt() != 0) {
            val id = String(b, p, 4, Charsets.US_ASCII)
            // Frames are read as four-letter IDs with ten-byte headers, so an ID3v2.2 tag's
            // shorter frames match none of the IDs below, though the platform reads v2.2.
            val size = if (version >= 4) syncsafe(b, p + 4) else ByteBuffer.wrap(b, p + 4, 4).int
            val body = p + 10
            if (size <= 0 || body + size > end) break
            when (id) {
                "TIT2" -> title = text(b, body, size)
                "TPE1" -> artist = text(b, body, size)
                "TALB" -> album = text(b, body, size)
                "TPE2" -> albumArtist = text(b, body, size)
                "TRCK" -> track = text(b, body, size)
                "TYER", "TDRC" -> year = text(b, body, size)
                "APIC" -> picture = apic(b, body, size)
            }
            p = body + size
        }
    }

    private fun charset(enc: Int) = when (enc) {
        1 -> Charsets.UTF_16; 2 -> Charsets.UTF_16BE; 3 -> Charsets.UTF_8; else -> Charsets.ISO_8859_1
    }

    private fun text(b: ByteArray, p: Int, size: Int) =
        String(b, p + 1, size - 1, charset(b[p].toInt())).trimEnd('\u0000')

    private fun apic(b: ByteArray, p: Int, size: Int): ByteArray {
        val end = p + size
        val wide = b[p].toInt() == 1 || b[p].toInt() == 2
        var q = p + 1
        while (b[q].toInt() != 0) q++                 // mime type
        q += 2                                         // its terminator and the picture type
        if (wide) { while (b[q].toInt() != 0 || b[q + 1].toInt() != 0) q += 2; q += 2 }
        else { while (b[q].toInt() != 0) q++; q++ }    // description
        return b.copyOfRange(q, end)
    }
}
