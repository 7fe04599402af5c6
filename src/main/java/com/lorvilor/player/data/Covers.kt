/*
 * Draws a square placeholder cover whose colours come from theme helpers applied to `albumId`,
 * shifted by a hash of `key`. Layers are painted in order on one reused Paint: a diagonal
 * gradient, a radial glow, four sine ribbons and a one-character monogram from `label`. Finished
 * bitmaps are cached by key, album id and size, so repeat calls return the same instance.
 */
package com.lorvilor.player.data

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.util.LruCache
import com.lorvilor.player.ui.theme.ThemeEngine
import kotlin.math.abs
import kotlin.math.sin

/** Generated covers: flowing gradients derived from a key and a colour. */
object Covers {
    /**
     * Bounded by total bytes; a 512px ARGB cover takes 1 MiB, so about eight fit.
     */
    private val cache = object : LruCache<String, Bitmap>(8 * 1024 * 1024) {
        override fun sizeOf(key: String, value: Bitmap) = value.byteCount
    }

    /** Wave y at x, with 'n' shifting the phase of the curve. */
    private fun yAt(h: Float, w: Float, n: Float, i: Int, x: Float): Float =
        sin(i * 0.7f + (x / w * 6.28f * 1.2f + n)) * w * 0.035f + h

    fun render(key: String, label: String, albumId: Int, px: Int): Bitmap {
        val cacheKey = "$key|$albumId|$px"
        cache[cacheKey]?.let { return it }

        val seed = abs(key.hashCode())
        // `seed % 7` spans 0..6, giving a hue shift from -27 to +27 degrees in steps of 9.
        val h = (seed % 7 - 3) * 9f
        // Adding 360 keeps the sum positive before the modulo, e.g. hue 10 with shift -27 gives
        // 343.
        val hueA = (ThemeEngine.hueOf(albumId) + h + 360f) % 360f
        val chroma = ThemeEngine.chromaOf(albumId).coerceIn(24f, 80f)
        val base = ThemeEngine.seedFrom(hueA, chroma)
        val top = ThemeEngine.tone(base, 0, 22)
        val bot = ThemeEngine.tone(base, 0, 45)
        val deep = ThemeEngine.tone(base, 1, 70)
        val glow = ThemeEngine.tone(base, 0, 92)

        val bmp = Bitmap.createBitmap(px, px, Bitmap.Config.ARGB_8888)
        val c = Canvas(bmp)
        val w = px.toFloat()
        val p = Paint(Paint.ANTI_ALIAS_FLAG)

        // Diagonal gradient base
        val dir = (seed % 2 == 0)
        p.shader = LinearGradient(
            if (dir) 0f else w, 0f, if (dir) w else 0f, w, top, bot, Shader.TileMode.CLAMP)
        c.drawRect(0f, 0f, w, w, p)

        // Soft offset radial glow
        val gx = w * (0.2f + seed % 5 * 0.15f); val gy = w * 0.25f
        p.shader = RadialGradient(gx, gy, w * 0.8f,
            (0x88 shl 24) or (deep and 0xFFFFFF), deep and 0xFFFFFF, Shader.TileMode.CLAMP)
        c.drawRect(0f, 0f, w, w, p)
        // Cleared so the ribbons and text use plain colours rather than the last gradient.
        p.shader = null

        // Flowing wave ribbons — unique per seed
        p.style = Paint.Style.STROKE
        p.strokeWidth = w * 0.018f
        p.strokeCap = Paint.Cap.ROUND
        // Maps the seed to a phase between 0 and about 2π, so each key shifts the waves
        // differently.
        val n = (seed % 100) / 100f * 6.28f
        for (i in 0 until 4) {
            // Alpha rises 48, 68, 88, 108, so the lower ribbons are more opaque.
            val alpha = (48 + i * 20)
            p.color = (alpha shl 24) or (glow and 0xFFFFFF)
            val path = Path()
            val base2 = w * (0.58f + i * 0.09f)
            // Starting one stroke width off the left edge keeps the round cap outside the visible
            // area.
            path.moveTo(-p.strokeWidth, yAt(base2, w, n, i, -p.strokeWidth))
            var x = 0f
            while (x <= w + p.strokeWidth) {
                path.lineTo(x, yAt(base2, w, n, i, x))
                // Steps of w/48 give about 49 segments for each ribbon.
                x += w / 48f
            }
            c.drawPath(path, p)
        }

        // Initial monogram, drawn near the top-left
        val ch = label.trim().firstOrNull { it.isLetterOrDigit() }?.uppercaseChar()?.toString() ?: "♪"
        p.style = Paint.Style.FILL
        p.color = (0xE6 shl 24) or (glow and 0xFFFFFF)
        p.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        p.textSize = w * 0.30f
        p.textAlign = Paint.Align.LEFT
        c.drawText(ch, w * 0.12f, w * 0.42f, p)

        cache.put(cacheKey, bmp)
        return bmp
    }
}
