/*
 * Robolectric tests that compose content inside SwellTheme, hosted in a plain ComponentActivity,
 * and check that the look follows its inputs. Those inputs are SettingsStore, the playing cover's
 * seed in ArtCache, the night qualifier, Christmas mode with its month check and launcher alias,
 * and the sea-glass backdrop. On each composition, show() copies what the content sees into
 * fields. The tests read those fields after settle, click or coverSeed has changed an input and
 * waited for idle. The rule chain calls newProcess and initialises SettingsStore before the
 * compose rule launches the activity.
 */
package com.lorvilor.player.ui.theme

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.RenderNode
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.FontChoice
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.field
import com.lorvilor.player.newProcess
import com.lorvilor.player.ui.glass.GlassBackdrop
import com.lorvilor.player.ui.glass.GlassSource
import com.lorvilor.player.ui.glass.GlassSurface
import com.lorvilor.player.ui.glass.LocalGlassBackdrop
import com.lorvilor.player.ui.glass.rememberGlassBackdrop
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestWatcher
import org.junit.runner.Description
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
class ThemeTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * Not annotated itself: the chain below wraps it, so the watcher's starting() runs before this
     * rule launches the activity.
     */
    private val compose = createAndroidComposeRule<ComponentActivity>()

    // MainActivity is not in the build: host the composables in a plain ComponentActivity.
    @get:Rule val rules: RuleChain = RuleChain.outerRule(object : TestWatcher() {
        override fun starting(description: Description) {
            newProcess()
            SettingsStore.init(app)
            // Robolectric's package manager has to know the plain activity before the scenario can
            // launch it; addActivityIfNotPresent leaves an entry already there untouched.
            shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName(app, ComponentActivity::class.java))
        }
    }).around(compose)

    /**
     * Written from the theme's content on each composition, so after waitForIdle they hold what
     * the latest one saw; the lateinit ones throw until show has composed once.
     */
    private lateinit var scheme: ColorScheme
    private lateinit var typography: Typography
    private lateinit var seen: SwellSettings
    private var dark = false
    private var fontScale = 0f

    /** Shows [extra] inside SwellTheme, noting what the content sees. */
    private fun show(extra: @Composable () -> Unit = {}) = compose.setContent {
        SwellTheme {
            scheme = MaterialTheme.colorScheme
            typography = MaterialTheme.typography
            seen = LocalSettings.current
            dark = LocalIsDark.current
            fontScale = LocalDensity.current.fontScale
            extra()
        }
    }

    /**
     * SettingsStore.update only changes the store; waitForIdle lets the resulting recomposition
     * finish so the fields are current before the caller asserts.
     */
    private fun settle(change: (SwellSettings) -> SwellSettings) {
        SettingsStore.update(change)
        compose.waitForIdle()
    }

    private fun click(text: String) = compose.onNodeWithText(text).performClick().also { compose.waitForIdle() }

    /**
     * Writes ArtCache's private _nowSeed flow by reflection, the seed the theme takes from the
     * playing cover, then waits for the recomposition it causes.
     */
    private fun coverSeed(seed: Int?) {
        @Suppress("UNCHECKED_CAST")
        (field(ArtCache, "_nowSeed").get(ArtCache) as MutableStateFlow<Int?>).value = seed
        compose.waitForIdle()
    }

    private fun lightStatusBar() =
        compose.activity.window.let { WindowCompat.getInsetsController(it, it.decorView) }.isAppearanceLightStatusBars

    @Test fun theLookFollowsTheSettings() {
        show()
        // System mode on a light configuration
        assertFalse(dark)
        assertTrue(lightStatusBar())
        assertEquals(ThemeEngine.resolve(app, ThemeConfig()).light.primary, scheme.primary)
        // Read before the change, because the expected font scale below is the chosen text scale
        // times this; with a system scale of 1.0 the content should see 1.3.
        val systemScale = compose.activity.resources.configuration.fontScale

        val cfg = ThemeConfig(ThemeMode.Dark, ColorSource.Seed, colorPresets.first { it.name == "Crimson" }.seed,
            PaletteStyle.Vibrant, 0.5f)
        settle { it.copy(theme = cfg, font = FontChoice.Lora, textScale = 1.3f) }
        val target = ThemeEngine.resolve(app, cfg).dark
        assertTrue(dark)
        assertFalse(lightStatusBar())
        assertEquals(target.primary, scheme.primary)
        assertEquals(target.surfaceContainer, scheme.surfaceContainer)
        assertEquals(Fonts.family(FontChoice.Lora), typography.bodyLarge.fontFamily)
        assertEquals(1.3f * systemScale, fontScale, 0.001f)
        assertEquals(SettingsStore.value, seen)
    }

    @Test fun thePlayingCoverColoursTheThemeOnlyWithArtColoursOn() {
        val cover = 0xFF2E7D32.toInt()
        // Set before show, so the first composition already has a cover seed, and the next
        // assertion shows it ignored while artColors is off.
        coverSeed(cover)
        show()
        assertEquals(ThemeEngine.resolve(app, ThemeConfig()).light.primary, scheme.primary)
        settle { it.copy(artColors = true) }
        // The expected colours come from resolving the default config with the cover passed as
        // seed.
        assertEquals(ThemeEngine.resolve(app, ThemeConfig(), cover).light.primary, scheme.primary)
        // the next song's cover recolours it
        val next = 0xFF6A1B9A.toInt()
        coverSeed(next)
        assertEquals(ThemeEngine.resolve(app, ThemeConfig(), next).light.primary, scheme.primary)
    }

    @Test @Config(qualifiers = "night")
    fun systemModeFollowsTheNightModeAndAmoledStaysBlackUnderChristmas() {
        show()
        assertTrue(dark)
        assertEquals(ThemeEngine.resolve(app, ThemeConfig()).dark.surface, scheme.surface)
        settle { it.copy(theme = it.theme.copy(mode = ThemeMode.Black)) }
        assertEquals(Color.Black, scheme.background)
        // setMode runs on the UI thread, then waitForIdle lets the theme recompose; Xmas.scheme
        // takes true here, in the dark, and the black background survives it.
        compose.runOnUiThread { Xmas.setMode(app, Xmas.Mode.On) }
        compose.waitForIdle()
        assertEquals(Xmas.scheme(true).primary, scheme.primary)
        assertEquals(Color.Black, scheme.background)
    }

    @Test fun christmasOnRecoloursAndDrawsTheOverlayOffDoesNeither() {
        // Remembered in the themed content: if toggling Christmas rebuilt that content, a new Any
        // would replace this and assertSame at the end would fail.
        var kept: Any? = null
        show {
            kept = remember { Any() }
            Column { XmasSettingsSection() }
        }
        val before = kept
        val plain = scheme.primary
        compose.onNodeWithTag("xmas").assertDoesNotExist()
        click("On")
        assertEquals(Xmas.scheme(false).primary, scheme.primary)
        compose.onNodeWithTag("xmas").assertExists()
        click("Off")
        assertEquals(plain, scheme.primary)
        compose.onNodeWithTag("xmas").assertDoesNotExist()
        // switching the look keeps what the screens hold
        assertSame(before, kept)
    }

    /** Stands in for the month Xmas.isDecember reads from the calendar. */
    @Implements(Xmas::class)
    class ShadowMonth {
        /**
         * Replaces Xmas.isDecember; the flag sits in a companion shared by all tests, so a test
         * using the shadow sets it first.
         */
        @Implementation fun isDecember(): Boolean = december

        companion object {
            var december = false
        }
    }

    /**
     * Xmas is app code, which Robolectric does not shadow unless its class is listed in
     * instrumentedPackages.
     */
    @Test @Config(instrumentedPackages = ["com.lorvilor.player.ui.theme.Xmas"], shadows = [ShadowMonth::class])
    fun autoIsChristmasInDecemberOnly() {
        ShadowMonth.december = false
        show { XmasSettingsSection() }
        val plain = scheme.primary
        click("Auto in December")
        assertEquals(plain, scheme.primary)
        compose.onNodeWithTag("xmas").assertDoesNotExist()
        // the month is read again when the look is next composed
        ShadowMonth.december = true
        click("Auto in December")
        assertEquals(Xmas.scheme(false).primary, scheme.primary)
        compose.onNodeWithTag("xmas").assertExists()
    }

    /**
     * With no flags, only enabled launcher components are listed, so this names the alias now
     * switched on by its simple class name.
     */
    private fun launcherAliases(): List<String> =
        app.packageManager.queryIntentActivities(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0,
        ).map { it.activityInfo.name.substringAfterLast('.') }

    /**
     * Moving to CREATED stops the activity as leaving the app would, then RESUMED brings it back;
     * the alias switch is expected during that absence.
     */
    private fun leaveAndReturn() {
        compose.activityRule.scenario.moveToState(Lifecycle.State.CREATED)
        compose.activityRule.scenario.moveToState(Lifecycle.State.RESUMED)
        compose.waitForIdle()
    }

    @Test fun theFestiveIconSwitchesTheLauncherAliasOnceTheAppIsLeft() {
        show { XmasSettingsSection() }
        assertEquals(listOf("IconDefault"), launcherAliases())
        click("On")
        // nothing switches while the app is in front
        assertEquals(listOf("IconDefault"), launcherAliases())
        leaveAndReturn()
        assertEquals(listOf("IconXmas"), launcherAliases())
        // Turns the festive icon option off, so after the next absence the default alias is back
        // although Christmas stays on.
        click("Festive icon")
        leaveAndReturn()
        assertEquals(listOf("IconDefault"), launcherAliases())
    }

    /** Draws one frame as the window would and returns the state objects its drawing read. */
    private fun drawFrame(): Set<Any> {
        val reads = HashSet<Any>()
        compose.runOnUiThread {
            val view = compose.activity.window.decorView
            val frame = RenderNode("frame").apply { setPosition(0, 0, view.width, view.height) }
            // Every snapshot state object read while the view tree draws into the recording is
            // added to reads.
            Snapshot.observe(readObserver = { reads += it }) { view.draw(frame.beginRecording()) }
            frame.endRecording()
        }
        return reads
    }

    @Test fun seaGlassSamplesTheBackdropWhenOnAndIsAPlainSurfaceWhenOff() {
        lateinit var backdrop: GlassBackdrop
        show {
            backdrop = rememberGlassBackdrop()
            Box(Modifier.fillMaxSize()) {
                GlassSource(backdrop, Modifier.fillMaxSize()) { Text("Behind") }
                CompositionLocalProvider(LocalGlassBackdrop provides backdrop) {
                    GlassSurface(Modifier.padding(top = 40.dp).size(120.dp)) { Text("Panel") }
                }
            }
        }
        // the first frame draws everything: off, the panel never looks at the backdrop, which holds nothing
        val sampled = listOf("layer\$delegate", "origin\$delegate").map { field(backdrop, it).get(backdrop)!! }
        val off = drawFrame()
        assertTrue(sampled.none { it in off })
        assertNull(backdrop.layer)

        // With glass on, the next frame must read both delegates and leave a layer in the
        // backdrop, and the panel stays shown.
        settle { it.copy(glass = true) }
        val on = drawFrame()
        assertNotNull(backdrop.layer)
        assertTrue(sampled.all { it in on })
        compose.onNodeWithText("Panel").assertExists()
    }
}
