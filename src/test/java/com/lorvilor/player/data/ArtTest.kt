/*
 * Checks album art and theming with native graphics, so bitmaps hold real pixels. The tests cover
 * ArtCache reading covers embedded in test WAVs and its seed colour for the current song. They
 * also cover Covers generating images from a key and a colour, and ThemeEngine turning a seed
 * colour into light and dark colour schemes. Colour checks compare hues within a tolerance, not
 * exact ARGB values.
 */
package com.lorvilor.player.data

import android.content.Context
import android.graphics.Color as AndroidColor
import android.net.Uri
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.TestAudio
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.runPumping
import com.lorvilor.player.ui.theme.ColorSource
import com.lorvilor.player.ui.theme.ThemeConfig
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.ui.theme.ThemeMode
import java.io.File
import kotlin.math.abs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ArtTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val red = 0xFFD02020.toInt()

    private fun song(name: String, cover: ByteArray?) =
        Uri.fromFile(TestAudio.wav(File(app.filesDir, "$name.wav"), title = name, cover = cover)).toString()

    /**
     * Hue distance wraps around the circle: 350 and 10 give |340|, then min(340, 20) = 20.
     */
    private fun hueDistance(a: Float, b: Float) = abs(a - b).let { minOf(it, 360 - it) }

    @Test fun loadDecodesTheEmbeddedPictureAtItsBucketAndRemembersSongsWithout() {
        ArtCache.init(app)
        val withArt = song("art", TestAudio.png(600, red))
        val bare = song("bare", null)
        val bm = runPumping { ArtCache.load(withArt, 200) }!!
        assertEquals(300, bm.width)                         // 256 bucket: 600 halves once
        // A request for 250 px falls in the same bucket as 200, so it gets the cached bitmap
        // itself.
        assertSame(bm, ArtCache.peek(withArt, 250))
        assertNull(runPumping { ArtCache.load(bare, 200) })
        // A song with no cover gives null and is remembered as missing.
        assertTrue(ArtCache.knownMissing(bare))
    }

    @Test fun setNowPublishesTheSeedOfTheCurrentArt() {
        ArtCache.init(app)
        ArtCache.setNow(song("now", TestAudio.png(64, red)))
        // setNow works out the seed off the test thread, so the test pumps until it appears.
        pumpUntil { ArtCache.nowSeed.value != null }
        assertTrue(hueDistance(ThemeEngine.hueOf(ArtCache.nowSeed.value!!), ThemeEngine.hueOf(red)) < 15)
        ArtCache.setNow(null)
        // Clearing the current song resets the seed at once, without any pumping.
        assertNull(ArtCache.nowSeed.value)
    }

    @Test fun coversAreGeneratedOncePerKeyAndDiffer() {
        val a = Covers.render("Album A", "Album A", red, 96)
        // The same key and colour return the identical bitmap instance.
        assertSame(a, Covers.render("Album A", "Album A", red, 96))
        val b = Covers.render("Other", "Other", 0xFF2060D0.toInt(), 96)
        assertEquals(96, a.width)
        assertEquals(255, AndroidColor.alpha(a.getPixel(48, 48)))
        // A different key and colour differ even at a corner pixel.
        assertNotEquals(a.getPixel(5, 5), b.getPixel(5, 5))
    }

    @Test fun resolveTurnsASeedIntoColourSchemes() {
        val t = ThemeEngine.resolve(app, ThemeConfig(source = ColorSource.Seed, seed = red))
        assertTrue(hueDistance(ThemeEngine.hueOf(t.light.primary.toArgb()), ThemeEngine.hueOf(red)) < 30)
        // With the default mode, the dark scheme is not pure black and the black flag is off.
        assertTrue(t.dark.background != Color.Black && !t.black)
        // a sampled seed wins over the configured one; AMOLED blackens the dark scheme only
        val blue = 0xFF2050E0.toInt()
        val s = ThemeEngine.resolve(app, ThemeConfig(mode = ThemeMode.Black), sampledSeed = blue)
        assertTrue(hueDistance(ThemeEngine.hueOf(s.light.primary.toArgb()), ThemeEngine.hueOf(blue)) < 30)
        assertEquals(Color.Black, s.dark.background)
        assertNotEquals(Color.Black, s.light.background)
    }
}
