/*
 * Compose tests of the settings pages under Robolectric. Each test launches through AppRig and
 * reaches pages by tapping their Page titles. It then checks SettingsStore.value and, where the
 * setting reaches further, what follows from it: the text styles drawn, the saved preferences
 * JSON, library scans, started activities or the playback service's player. The tap, slide and
 * style helpers wrap the Compose test APIs: tap waits out messages and scrolls the node into view,
 * slide sets the first slider's value, and style reads the style a text is drawn with.
 */
package com.lorvilor.player.ui.settings

import android.content.Intent
import android.provider.Settings
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.lifecycle.Lifecycle
import androidx.media3.exoplayer.ExoPlayer
import com.lorvilor.player.AppRig
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.FontChoice
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.MiniStyle
import com.lorvilor.player.data.NowPlayingLayout
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.StartTab
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.field
import com.lorvilor.player.playback.PlaybackService
import com.lorvilor.player.ui.theme.ColorSource
import com.lorvilor.player.ui.theme.Fonts
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.ui.theme.Xmas
import com.lorvilor.player.ui.theme.colorPresets
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.Device

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val rig by lazy { AppRig(compose) }

    @After fun close() { rig.close() }

    /**
     * A getter, so each use reads the settings as they stand at that moment.
     */
    private val s: SwellSettings get() = SettingsStore.value

    /** Taps each text in turn, scrolled into view first where it lies in a scrolling page, once a message has left. */
    private fun tap(vararg texts: String) = texts.forEach {
        // Moves the clock 5 s on first, so that a message shown by the previous tap has left.
        compose.mainClock.advanceTimeBy(5000)
        val node = rig.node(it)
        // performScrollTo fails for a node outside a scrolling container, and that failure is
        // ignored.
        runCatching { node.performScrollTo() }
        node.performClick()
        rig.settle()
    }

    /** Starts the app and opens settings from the library, then [page] if given. */
    private fun open(page: Page? = null) = rig.launch().also { tap("Settings"); if (page != null) tap(page.title) }

    /** Lets go of the first slider on the screen at [value]. */
    private fun slide(value: Float) {
        // Sets the first node with a SetProgress action, which is the first slider on the screen.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress)).onFirst()
            .performSemanticsAction(SemanticsActions.SetProgress) { it(value) }
        rig.settle()
    }

    /** The style [text] is drawn with. */
    private fun style(text: String): TextStyle {
        val layouts = mutableListOf<TextLayoutResult>()
        // The text's GetTextLayoutResult action fills the list with its layout, and exactly one is
        // expected.
        rig.node(text).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(layouts)
        return layouts.single().layoutInput.style
    }

    /**
     * Sorted, so the checks do not depend on scan order.
     */
    private fun titles() = Library.songs.value.map { it.title }.sorted()

    @Test fun eachPageOpensAndBackGoesToTheRootPageThenLeaves() {
        val scenario = open()
        // Every page except the root must replace the root page and then return to it with Back.
        for (page in Page.entries - Page.Root) {
            tap(page.title)
            // The root page's reset row is absent, so the root page was left; the page title is
            // the failure message.
            assertFalse(page.title, rig.shows("Reset look to defaults"))
            assertTrue(rig.shows(page.title))
            tap("Back")
            assertTrue(rig.shows("Reset look to defaults"))
        }
        // System back goes through the activity's dispatcher.
        val back = { scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }; rig.settle() }
        tap("Sources")
        // The first back returns from Sources to the root page, and the second leaves settings.
        back()
        assertTrue(rig.shows("Reset look to defaults"))
        back()
        assertFalse(rig.shows("Reset look to defaults"))
        tap("Settings")
        // On the root page, the Back button also leaves settings.
        tap("Back")
        assertFalse(rig.shows("Reset look to defaults"))
    }

    @Test fun aControlOnEachPageChangesItsSettingWhichIsSavedAndTheAppFollows() {
        rig.library("Tide")
        open()
        tap("Off")                                  // the Christmas colours would cover the theme's
        tap(Page.Colours.title, "Crimson")
        // A preset makes the theme seed-based, with that preset's seed.
        assertEquals(ColorSource.Seed, s.theme.source)
        assertEquals(colorPresets.single { it.name == "Crimson" }.seed, s.theme.seed)
        // Text on the page is drawn in the primary colour of the resolved light scheme.
        assertEquals(ThemeEngine.resolve(rig.app, s.theme).light.primary, style("Mode").color)
        tap("Custom")
        slide(120f)                                 // the picker's hue
        // The new seed's hue is within 2 degrees of 120.
        assertEquals(120f, ThemeEngine.hueOf(s.theme.seed), 2f)
        tap("Back", Page.Text.title, "Lora")
        assertEquals(FontChoice.Lora, s.font)
        // The page's text is drawn in the chosen font family.
        assertEquals(Fonts.family(FontChoice.Lora), style("Text size").fontFamily)
        tap("Back", Page.Shapes.title, "Circle")
        assertEquals(ArtShape.Circle, s.artShape)
        tap("Back", Page.Glass.title, "Sea Glass")
        assertTrue(s.glass)
        tap("Back", Page.Lists.title, "Albums")
        assertEquals(StartTab.Albums, s.startTab)
        tap("Back", Page.Player.title, "Minimal text")
        assertEquals(NowPlayingLayout.Minimal, s.npLayout)
        tap("Back", Page.Mini.title, "Pill")
        assertEquals(MiniStyle.Pill, s.miniStyle)
        tap("Back", Page.Widgets.title)
        slide(0.5f)
        assertEquals(0.5f, s.widgetOpacity, 0.01f)
        // what the next start reads
        val saved = rig.app.getSharedPreferences("swell_settings", 0).getString("json", null)!!
        // Reading the saved JSON back gives settings equal to those in memory.
        assertEquals(s, SettingsStore.fromJson(JSONObject(saved)))
        rig.launch()
        assertTrue(rig.shows("1 album"))            // the library opens on the Albums tab
    }

    @Test fun looksApplyAndResetLookKeepsWhatResetKeeps() {
        open()
        // Settings outside the look, set so the test can see which ones a look and a reset keep.
        SettingsStore.update { it.copy(autoScan = true, resume = false, minSeconds = 30) }
        val before = s
        tap("Neon")
        // Applying the look changes the settings exactly as neonLook does to the settings from
        // before.
        assertEquals(neonLook(before), s)
        assertEquals(Fonts.family(FontChoice.SpaceGrotesk), style("Reset look to defaults").fontFamily)
        tap("Reset look to defaults")
        // After the reset, only autoScan and resume keep their values; minSeconds returns to its
        // default along with the look.
        assertEquals(SwellSettings(autoScan = true, resume = false), s)
        assertEquals(Fonts.family(FontChoice.System), style("Reset look to defaults").fontFamily)
    }

    @Test fun sourcesAddFilesAndAFolderScanRescanForgetAndHideShortSongs() {
        rig.allowAudio()
        rig.audio("Music/a.wav", "A")
        rig.audio("Podcasts/b.wav", "B")
        rig.audio("Tapes/c.wav", "C")
        open(Page.Sources)
        tap("Scan now")
        // Scan now finds only the song under Music, not those in Podcasts or Tapes.
        assertEquals(listOf("A"), titles())
        tap("Add files")
        rig.pick(Intent().setData(rig.document("Podcasts/b.wav")))
        tap("Add folder")
        rig.pick(Intent().setData(Device.tree("Tapes")))
        assertEquals(listOf("A", "B", "C"), titles())
        assertTrue(rig.shows("3 songs in Swell") && rig.shows("Tapes"))
        // A new file in the added folder is found only when that folder is scanned again.
        rig.audio("Tapes/d.wav", "D")
        tap("Rescan")
        assertTrue(rig.shows("Found 1 new"))
        assertEquals(listOf("A", "B", "C", "D"), titles())
        // Forgetting the folder drops its two songs, C and D.
        tap("Forget folder")
        assertEquals(listOf("A", "B"), titles())
        assertTrue(rig.shows("No folders added yet"))
        // A 30 s minimum hides every seeded song, since each is 2 s long.
        slide(30f)
        assertEquals(30, s.minSeconds)
        assertEquals(emptyList<String>(), titles())             // 2 s songs are hidden
        slide(0f)
        tap("Scan when Swell opens")
        rig.audio("Download/e.wav", "E")
        // With scanning on open turned on, a relaunch finds the new file under Download.
        rig.launch()
        assertEquals(listOf("A", "B", "E"), titles())
    }

    @Test fun hiddenFoldersAskForAllFilesAccessThenScanNowFindsTheirSongs() {
        rig.audio("Music/.secret/a.wav", "Secret")
        // All-files access is denied first, so turning on hidden folders has to ask for it.
        rig.allowAllFiles(false)
        val scenario = open(Page.Sources)
        tap("Include hidden folders")
        assertTrue(rig.shows("Allow All files access?"))
        tap("Open settings")
        // The button opens the system page for all-files access.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(rig.app).nextStartedActivity.action)
        // granted there, then back in the app
        rig.allowAllFiles(true)
        // Bringing the activity back to resumed is what makes the app check the permission again
        // and scan.
        scenario.moveToState(Lifecycle.State.STARTED)
        scenario.moveToState(Lifecycle.State.RESUMED)
        rig.settle()
        assertTrue(s.includeHidden)
        assertEquals(listOf("Secret"), titles())
        assertTrue(rig.shows("Found 1 song in hidden folders"))
        rig.audio("Music/.secret/b.wav", "Secret too")
        // The last Scan now node is used, scrolled into view, because more than one may match.
        compose.onAllNodes(hasText("Scan now")).onLast().performScrollTo().performClick()
        rig.settle()
        assertEquals(listOf("Secret", "Secret too"), titles())
    }

    @Test fun backupExportsTheLookToAFileAndImportsItBack() {
        open()
        tap("Neon")
        val neon = s
        tap(Page.Backup.title, "Export")
        // The Download folder must exist before the export writes the file there.
        val file = rig.document("Download/swell-theme.json").also { java.io.File(rig.storage, "Download").mkdirs() }
        // The create-document intent offers this file name.
        assertEquals("swell-theme.json", rig.pick(Intent().setData(file)).getStringExtra(Intent.EXTRA_TITLE))
        assertTrue(rig.shows("Theme exported"))
        tap("Back", "Reset look to defaults")
        assertEquals(FontChoice.System, s.font)
        tap(Page.Backup.title, "Import")
        // Importing the exported file restores every setting the look had set.
        rig.pick(Intent().setData(file))
        assertTrue(rig.shows("Theme imported"))
        assertEquals(neon, s)
    }

    @Test fun playbackResumeSkipSilenceInTheRunningServiceAndDefaultSpeed() {
        rig.library("Tide")
        rig.launch()
        tap("Tide")                                  // playing: the app is connected to the service
        tap("Settings")
        tap(Page.Playback.title, "Resume where you left off", "Skip silence")   // the row at the page's foot, above the mini player
        assertFalse(s.resume)
        assertTrue(s.skipSilence)
        // Reads the running service's private player field by reflection to check what the
        // settings did to it.
        val player = field(PlaybackService.instance!!, "player").get(PlaybackService.instance) as ExoPlayer
        assertTrue(player.skipSilenceEnabled)
        // The speed slider is given 1.5, and the test checks that the player's parameters follow.
        slide(1.5f)
        assertEquals(1.5f, s.speed)
        assertEquals(1.5f, player.playbackParameters.speed)
    }

    @Test fun christmasOffOnAutoTheFestiveIconAndAnimations() {
        open()
        // Festive decoration is found by its test tag.
        val festive = { compose.onAllNodes(SemanticsMatcher.expectValue(androidx.compose.ui.semantics.SemanticsProperties.TestTag, "xmas"))
            .fetchSemanticsNodes().isNotEmpty() }
        tap("Off")
        assertFalse(festive())
        tap("On")
        assertTrue(festive())
        tap("Auto in December")
        // Auto shows the decoration only in December, so the check follows the current month.
        assertEquals(Xmas.isDecember(), festive())
        assertEquals(Xmas.Mode.Auto, Xmas.mode(rig.app))
        // Each tap turns its switch off, so both read false afterwards.
        tap("Festive icon", "Animations")
        assertFalse(Xmas.iconOn(rig.app))
        assertFalse(Xmas.animOn(rig.app))
    }
}
