/*
 * Builds small audio and image files in memory for tests, then writes the audio to disk. wav
 * renders a 440 Hz sine wave as 16-bit mono PCM. It wraps the fmt and data chunks, and an id3
 * chunk when any tag or cover is given, in a RIFF/WAVE header. id3 builds the ID3v2.3 tag from
 * whichever frames are present. png makes an RGBA cover image that a caller can pass to wav as
 * cover.
 */
package com.lorvilor.player

import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.zip.CRC32
import java.util.zip.Deflater

/** Test audio: small PCM WAV files, optionally tagged (ID3v2.3 in an "id3 " chunk) with a cover. */
object TestAudio {
    fun wav(
        file: File, ms: Int = 400, title: String? = null, artist: String? = null,
        album: String? = null, cover: ByteArray? = null, rate: Int = 8000,
    ): File {
        // Integer maths truncates: 8000 Hz for 2000 ms gives 16000 frames, which is 32000 bytes at
        // two bytes a sample.
        val frames = rate * ms / 1000
        val pcm = ByteBuffer.allocate(frames * 2).order(ByteOrder.LITTLE_ENDIAN)
        // An amplitude of 6000 keeps every sample well inside the signed 16-bit range.
        for (i in 0 until frames) pcm.putShort((Math.sin(2 * Math.PI * 440 * i / rate) * 6000).toInt().toShort())
        val out = ByteArrayOutputStream()
        fun chunk(id: String, body: ByteArray) {
            out.write(id.toByteArray()); out.write(le(body.size)); out.write(body)
            // RIFF chunks start on even offsets. An odd body gets a pad byte, and the size field
            // still counts only the body.
            if (body.size % 2 == 1) out.write(0)
        }
        // PCM format 1, one channel, the sample rate, a byte rate of rate × 2, a block of 2 bytes
        // and 16 bits a sample.
        val fmt = ByteBuffer.allocate(16).order(ByteOrder.LITTLE_ENDIAN)
            .putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16).array()
        chunk("fmt ", fmt)
        chunk("data", pcm.array())
        // Untagged files carry no id3 chunk at all.
        if (title != null || artist != null || album != null || cover != null) chunk("id3 ", id3(title, artist, album, cover))
        val body = out.toByteArray()
        file.parentFile?.mkdirs()
        // The RIFF size counts "WAVE" plus the chunks: it is 8 bytes short of the whole file.
        file.writeBytes("RIFF".toByteArray() + le(body.size + 4) + "WAVE".toByteArray() + body)
        return file
    }

    private fun le(v: Int) = ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(v).array()

    private fun id3(title: String?, artist: String?, album: String?, cover: ByteArray?): ByteArray {
        val frames = ByteArrayOutputStream()
        fun frame(id: String, body: ByteArray) {
            // Frame sizes are plain big-endian integers (ByteBuffer's default order), unlike the
            // tag header's 7-bit size. Two zero flag bytes follow each size.
            frames.write(id.toByteArray()); frames.write(ByteBuffer.allocate(4).putInt(body.size).array())
            frames.write(byteArrayOf(0, 0)); frames.write(body)
        }
        // Text frames end with no terminator, so the frame size alone bounds the string.
        fun text(s: String) = byteArrayOf(3) + s.toByteArray()
        title?.let { frame("TIT2", text(it)) }
        artist?.let { frame("TPE1", text(it)) }
        album?.let { frame("TALB", text(it)) }
        // APIC layout: an encoding byte, the MIME type ending in 0, picture type 3 (front cover),
        // an empty description ending in 0, then the image bytes.
        cover?.let { frame("APIC", byteArrayOf(0) + "image/png".toByteArray() + byteArrayOf(0, 3, 0) + it) }
        val f = frames.toByteArray()
        val n = f.size
        // The tag size uses 7 bits a byte, so no byte has its top bit set. For example, 300 bytes
        // encode as 0, 0, 2, 44, since 300 = 2 × 128 + 44.
        val size = byteArrayOf((n shr 21 and 0x7f).toByte(), (n shr 14 and 0x7f).toByte(), (n shr 7 and 0x7f).toByte(), (n and 0x7f).toByte())
        // The header is "ID3", version 3.0 and zero flags, followed by the size and the frames.
        return "ID3".toByteArray() + byteArrayOf(3, 0, 0) + size + f
    }

    /** A solid-colour PNG of [px]×[px]. */
    fun png(px: Int, argb: Int): ByteArray {
        val raw = ByteArrayOutputStream()
        for (y in 0 until px) {
            // Each scanline starts with filter type 0, so the rows are stored unfiltered.
            raw.write(0)
            // ARGB is written out as R, G, B, A, the byte order that colour type 6 in IHDR
            // expects.
            repeat(px) { raw.write(argb shr 16 and 0xff); raw.write(argb shr 8 and 0xff); raw.write(argb and 0xff); raw.write(argb ushr 24) }
        }
        val d = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val z = ByteArrayOutputStream(); val buf = ByteArray(8192)
        // deflate fills up to 8192 bytes per call; the loop runs until the compressed stream is
        // finished.
        while (!d.finished()) z.write(buf, 0, d.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(t: String, data: ByteArray) {
            out.write(ByteBuffer.allocate(4).putInt(data.size).array()); out.write(t.toByteArray()); out.write(data)
            // The CRC covers the chunk type and data, not the length field.
            out.write(ByteBuffer.allocate(4).putInt(CRC32().apply { update(t.toByteArray()); update(data) }.value.toInt()).array())
        }
        // Width and height, bit depth 8, colour type 6 (RGBA), then compression, filter and
        // interlace all 0.
        chunk("IHDR", ByteBuffer.allocate(13).putInt(px).putInt(px).put(8).put(6).put(0).put(0).put(0).array())
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }
}
