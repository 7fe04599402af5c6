/*
 * Loads embedded album art from a song's URI, decodes it at a bucketed size and keeps it in
 * memory, and remembers songs that have no art. `load` checks the caches, then decodes on the IO
 * dispatcher under a three-permit semaphore. `setNow` reuses `load` at the smallest bucket to
 * derive a colour seed and publishes it through `nowSeed`. `init` must run before any load,
 * because `embedded` reads the stored application context.
 */
package com.lorvilor.player.data

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.LruCache
import com.google.android.material.color.utilities.QuantizerCelebi
import com.google.android.material.color.utilities.Score
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** Embedded album art with an in-memory cache, plus a sampled colour seed for tinting. */
object ArtCache {
    /**
     * Only the application context is kept, so no activity is retained by this singleton.
     */
    private lateinit var app: Context

    // Sized by total bytes, not entry count
    private val small = object : LruCache<String, Bitmap>(16 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }
    /**
     * Entry-count sized, unlike `small`: it holds at most three bitmaps from the 512 and 1024
     * buckets.
     */
    private val big = LruCache<String, Bitmap>(3)  // a few large bitmaps
    /**
     * Ids are only ever added, so a song without art is never probed again during this process.
     */
    private val missing = HashSet<String>()

    // Caps concurrent decodes app-wide
    private val gate = Semaphore(3)

    /**
     * Rounds a requested size up to a fixed step so nearby sizes share one entry, e.g. 200 becomes
     * 256 and 600 becomes 1024.
     */
    private fun bucket(px: Int) = when { px <= 160 -> 160; px <= 256 -> 256; px <= 512 -> 512; else -> 1024 }
    private fun cacheFor(bucket: Int) = if (bucket > 256) big else small

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    // Colour seeds per song id; null when the song has no usable art
    private val seeds = HashMap<String, Int?>()   // guarded by synchronized(seeds)
    private val _nowSeed = MutableStateFlow<Int?>(null)
    // Colour seed of the current song's art (null = none)
    val nowSeed = _nowSeed.asStateFlow()
    // The song setNow was last given
    @Volatile private var nowId: String? = null

    fun init(ctx: Context) { app = ctx.applicationContext }

    /**
     * Locks on the set itself because decodes add to it from several IO threads.
     */
    fun knownMissing(id: String) = synchronized(missing) { id in missing }

    // Fast cache-hit probe (no suspend, no IO)
    fun peek(id: String, px: Int): Bitmap? = cacheFor(bucket(px)).get("$id@${bucket(px)}")

    // Embedded picture bytes (only call off the main thread)
    fun embedded(id: String): ByteArray? = runCatching {
        // Any failure, including a bad URI, yields null, which `decode` records as missing.
        val r = MediaMetadataRetriever()
        try {
            r.setDataSource(app, Uri.parse(id)); r.embeddedPicture
        } finally {
            runCatching { r.release() }
        }
    }.getOrNull()

    // Suspending load: runs on Dispatchers.IO, capped by the decode gate
    suspend fun load(id: String, px: Int): Bitmap? {
        val b = bucket(px)
        val key = "$id@$b"
        // A cache hit returns without switching dispatchers or taking a permit.
        cacheFor(b).get(key)?.let { return it }
        if (knownMissing(id)) return null
        return withContext(Dispatchers.IO) {
            gate.withPermit {
                // re-check cache inside the permit
                cacheFor(b).get(key) ?: decode(id, b)?.also { cacheFor(b).put(key, it) }
            }
        }
    }

    private fun decode(id: String, px: Int): Bitmap? {
        val bytes = embedded(id)
        if (bytes == null) { synchronized(missing) { missing.add(id) }; return null }
        // Read bounds first, then decode at the largest power-of-2 sample that keeps both sides >= px
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        var s = 1
        // Example: for a 1000x800 image and px 160, s goes 1, 2, 4 and stops because 1000/8 is
        // 125; the image decodes at 250x200.
        while (bounds.outWidth / (s * 2) >= px && bounds.outHeight / (s * 2) >= px) s *= 2
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size,
            BitmapFactory.Options().apply { inSampleSize = s })
    }

    fun seedOf(bm: Bitmap): Int? = runCatching {
        // Scaling to 64x64 first keeps the pixel array at a fixed 4096 entries whatever the art
        // size.
        val tiny = Bitmap.createScaledBitmap(bm, 64, 64, true)
        val px = IntArray(64 * 64).also { tiny.getPixels(it, 0, 64, 0, 0, 64, 64) }
        // A failed cast or any exception becomes null through runCatching.
        Score.score(QuantizerCelebi.quantize(px, 128)).first() as Int?
    }.getOrNull()

    // Update the reactive seed for a song id (null = clear); resolves art on the IO scope
    fun setNow(id: String?) {
        nowId = id
        if (id == null) { _nowSeed.value = null; return }
        // The pair separates an absent id from a stored null seed, so songs known to lack art are
        // not reloaded.
        val hit = synchronized(seeds) { if (id in seeds) seeds[id] to true else null to false }
        if (hit.second) { _nowSeed.value = hit.first; return }
        scope.launch {
            // Uses the 160 bucket, so the bitmap shares the small cache with thumbnails.
            val seed = load(id, 160)?.let { seedOf(it) }
            synchronized(seeds) { seeds[id] = seed }
            // A load that finishes after the song changed keeps its seed for later and shows none.
            if (nowId == id) _nowSeed.value = seed
        }
    }
}
