/*
 * Checks that SettingsStore keeps its settings as one JSON string under "json" in the
 * swell_settings preferences and reads them back after a simulated new process. The stored helper
 * plants raw, even malformed, JSON before init reads it. Each test runs newProcess and init first,
 * because the store's value comes from what init reads.
 */
package com.lorvilor.player.data

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.newProcess
import com.lorvilor.player.ui.theme.ThemeMode
import org.json.JSONException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    /**
     * commit is synchronous, so the write is done before the following init reads it.
     */
    private fun stored(json: String) =
        app.getSharedPreferences("swell_settings", Context.MODE_PRIVATE).edit().putString("json", json).commit()

    @Before fun start() { newProcess(); SettingsStore.init(app) }

    @Test fun updatesPersistIntoTheNextProcess() {
        // The changes cover an enum, an int, a float and a nested theme copy, so each kind must
        // survive the round trip.
        SettingsStore.update { it.copy(font = FontChoice.Lora, gridColumns = 3, speed = 1.25f, theme = it.theme.copy(mode = ThemeMode.Black)) }
        val written = SettingsStore.value
        // After a new process, init alone must rebuild the exact same value.
        newProcess()
        SettingsStore.init(app)
        assertEquals(written, SettingsStore.value)
    }

    @Test fun storedJsonIsReadWithDefaultsForWhatIsMissingOrMalformed() {
        // Unparsable JSON gives all defaults instead of an error.
        stored("{not json"); newProcess(); SettingsStore.init(app)
        assertEquals(SwellSettings(), SettingsStore.value)
        // Each field is read on its own. Density is taken, gridColumns 9 comes back as 4, and the
        // unknown font falls back to its default.
        stored("""{"density":"Spacious","gridColumns":9,"font":"NoSuchFont"}"""); newProcess(); SettingsStore.init(app)
        assertEquals(SwellSettings(density = ListDensity.Spacious, gridColumns = 4), SettingsStore.value)
    }

    @Test fun resetKeepsSortScanHiddenAndResume() {
        SettingsStore.update {
            it.copy(songSort = SongSort.Added, sortDescending = true, autoScan = true, includeHidden = true,
                resume = false, minSeconds = 30, glass = true, font = FontChoice.Inter)
        }
        // Judging by the expected value, only songSort, autoScan, includeHidden and resume survive
        // a reset. sortDescending, minSeconds, glass and font return to their defaults.
        SettingsStore.reset()
        assertEquals(SwellSettings(songSort = SongSort.Added, autoScan = true, includeHidden = true, resume = false), SettingsStore.value)
    }

    @Test fun themeBackupMovesTheLookAndNothingElse() {
        SettingsStore.update { it.copy(font = FontChoice.Sora, density = ListDensity.Compact, theme = it.theme.copy(seed = 0x336699)) }
        // The exported string is what importTheme takes back later.
        val backup = SettingsStore.exportTheme()
        val look = SettingsStore.value
        SettingsStore.update { it.copy(font = FontChoice.Bebas, density = ListDensity.Spacious, songSort = SongSort.Album, speed = 1.5f, autoScan = true) }
        // The import restores font, density and theme seed, but leaves songSort, speed and
        // autoScan as the later update set them.
        SettingsStore.importTheme(backup)
        assertEquals(look.copy(songSort = SongSort.Album, speed = 1.5f, autoScan = true), SettingsStore.value)
        // a full settings record is a theme file too; anything else is refused
        SettingsStore.importTheme(SettingsStore.toJson(look.copy(font = FontChoice.Nunito)).toString())
        assertEquals(FontChoice.Nunito, SettingsStore.value.font)
        // JSON carrying no look fields is refused with IllegalStateException, and text that is not
        // JSON raises JSONException.
        assertThrows(IllegalStateException::class.java) { SettingsStore.importTheme("""{"songSort":"Title"}""") }
        assertThrows(JSONException::class.java) { SettingsStore.importTheme("not json") }
    }
}
