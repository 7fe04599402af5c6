/*
 * Keeps the app's settings in one in-memory StateFlow, backed by a single JSON string in
 * SharedPreferences. init loads that string once and falls back to defaults when it is missing or
 * cannot be parsed. update applies a transform, publishes the result and writes it back. toJson
 * builds on themeJson, so the theme keys are a subset of the full record; this lets exportTheme
 * and importTheme move only the look, while fromJson fills any absent key from a base record.
 */
package com.lorvilor.player.data

import android.content.Context
import android.content.SharedPreferences
import com.lorvilor.player.ui.glass.GlassStrength
import com.lorvilor.player.ui.theme.ColorSource
import com.lorvilor.player.ui.theme.PaletteStyle
import com.lorvilor.player.ui.theme.ThemeConfig
import com.lorvilor.player.ui.theme.ThemeMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject

object SettingsStore {
    /**
     * This is the single source of truth. It starts at defaults, so readers get a value even
     * before init runs.
     */
    private val stateFlow = MutableStateFlow(SwellSettings())
    val settings: StateFlow<SwellSettings> = stateFlow.asStateFlow()
    /**
     * This stays null until init. update uses safe calls here, so changes made before init stay in
     * memory only and are not written to storage.
     */
    private var prefs: SharedPreferences? = null

    val value: SwellSettings get() = stateFlow.value

    @Synchronized
    fun init(ctx: Context) {
        // Repeat calls return at once, so a second init never overwrites changes made since the
        // first. Because init and update share the object's lock, loading and writing cannot
        // interleave.
        if (prefs != null) return
        prefs = ctx.applicationContext.getSharedPreferences("swell_settings", Context.MODE_PRIVATE)
        val raw = prefs!!.getString("json", null)
        if (raw != null) {
            // Malformed JSON throws inside runCatching and ends with the defaults below. Missing
            // keys do not throw, because fromJson fills them from defaults.
            val loaded = runCatching { fromJson(JSONObject(raw)) }.getOrNull()
            if (loaded != null) {
                stateFlow.value = loaded
                return
            }
        }
        stateFlow.value = SwellSettings()
    }

    @Synchronized
    fun update(f: (SwellSettings) -> SwellSettings) {
        // The transform runs under the lock, so concurrent updates apply one after another and
        // each sees the previous result. apply() queues the disk write asynchronously.
        val next = f(stateFlow.value)
        stateFlow.value = next
        prefs?.edit()?.putString("json", toJson(next).toString())?.apply()
    }

    /**
     * This restores defaults but keeps four fields: songSort, autoScan, includeHidden and resume.
     * Every other field returns to its default, including sortDescending and minSeconds.
     */
    fun reset() = update { cur ->
        SwellSettings(songSort = cur.songSort, autoScan = cur.autoScan,
            includeHidden = cur.includeHidden, resume = cur.resume)
    }

    /**
     * The stored name must equal a constant's name exactly. A missing key or an unrecognised name
     * gives the supplied default instead of throwing.
     */
    private inline fun <reified E : Enum<E>> JSONObject.enum(key: String, default: E): E {
        val name = optString(key, "")
        return enumValues<E>().firstOrNull { it.name == name } ?: default
    }

    /**
     * The full record is the themeJson keys plus these nine player keys. Enums are stored by name,
     * and the Float speed is widened to a double.
     */
    fun toJson(s: SwellSettings): JSONObject = themeJson(s).apply {
        put("songSort", s.songSort.name); put("sortDescending", s.sortDescending)
        put("autoScan", s.autoScan); put("includeHidden", s.includeHidden)
        put("minSeconds", s.minSeconds); put("skipSilence", s.skipSilence)
        put("speed", s.speed.toDouble()); put("resume", s.resume); put("haptics", s.haptics)
    }

    /**
     * Each field is read with an opt* call that falls back to the matching field of d. Passing the
     * current settings as d keeps their values for absent keys. Stored doubles are narrowed back
     * to Float. Only gridColumns is clamped: a stored 6 becomes 4, and 1 becomes 2. No other
     * number is range-checked.
     */
    fun fromJson(o: JSONObject, d: SwellSettings = SwellSettings()): SwellSettings {
        return SwellSettings(
            theme = ThemeConfig(
                mode = o.enum("t_mode", d.theme.mode),
                source = o.enum("t_source", d.theme.source),
                seed = o.optInt("t_seed", d.theme.seed),
                style = o.enum("t_style", d.theme.style),
                contrast = o.optDouble("t_contrast", d.theme.contrast.toDouble()).toFloat(),
            ),
            artColors = o.optBoolean("artColors", d.artColors), glass = o.optBoolean("glass", d.glass),
            glassStrength = o.enum("glassStrength", d.glassStrength),
            glassTint = o.optBoolean("glassTint", d.glassTint),
            font = o.enum("font", d.font), textScale = o.optDouble("textScale", d.textScale.toDouble()).toFloat(),
            titleWeight = o.enum("titleWeight", d.titleWeight),
            accentTitles = o.optBoolean("accentTitles", d.accentTitles),
            uppercaseHeaders = o.optBoolean("uppercaseHeaders", d.uppercaseHeaders),
            roundness = o.optDouble("roundness", d.roundness.toDouble()).toFloat(),
            density = o.enum("density", d.density), listArt = o.optBoolean("listArt", d.listArt),
            listArtShape = o.enum("listArtShape", d.listArtShape), dividers = o.optBoolean("dividers", d.dividers),
            albumGrid = o.optBoolean("albumGrid", d.albumGrid),
            gridColumns = o.optInt("gridColumns", d.gridColumns).coerceIn(2, 4),
            startTab = o.enum("startTab", d.startTab), showDurations = o.optBoolean("showDurations", d.showDurations),
            miniStyle = o.enum("miniStyle", d.miniStyle), miniProgress = o.optBoolean("miniProgress", d.miniProgress),
            miniSkip = o.optBoolean("miniSkip", d.miniSkip),
            npLayout = o.enum("npLayout", d.npLayout), artShape = o.enum("artShape", d.artShape),
            artSize = o.optDouble("artSize", d.artSize.toDouble()).toFloat(),
            npBackground = o.enum("npBackground", d.npBackground),
            blurStrength = o.optDouble("blurStrength", d.blurStrength.toDouble()).toFloat(),
            seekStyle = o.enum("seekStyle", d.seekStyle), controlStyle = o.enum("controlStyle", d.controlStyle),
            swipeArt = o.optBoolean("swipeArt", d.swipeArt), remainingTime = o.optBoolean("remainingTime", d.remainingTime),
            keepScreenOn = o.optBoolean("keepScreenOn", d.keepScreenOn),
            npExtras = o.optBoolean("npExtras", d.npExtras),
            widgetOpacity = o.optDouble("widgetOpacity", d.widgetOpacity.toDouble()).toFloat(),
            songSort = o.enum("songSort", d.songSort),
            sortDescending = o.optBoolean("sortDescending", d.sortDescending),
            autoScan = o.optBoolean("autoScan", d.autoScan),
            includeHidden = o.optBoolean("includeHidden", d.includeHidden),
            minSeconds = o.optInt("minSeconds", d.minSeconds),
            skipSilence = o.optBoolean("skipSilence", d.skipSilence),
            speed = o.optDouble("speed", d.speed.toDouble()).toFloat(),
            resume = o.optBoolean("resume", d.resume), haptics = o.optBoolean("haptics", d.haptics),
        )
    }

    /** Serialize just the look (theme + visual customization), without player prefs. */
    fun exportTheme(): String = JSONObject().apply {
        // The export is a marker key set to 1 plus the theme keys nested under "theme".
        // toString(2) pretty-prints the result with a two-space indent.
        put("swell_theme", 1); put("theme", themeJson(value))
    }.toString(2)

    /** Apply a theme file; the user's player prefs (sort, scan, etc.) are kept. */
    fun importTheme(text: String) {
        // Text that is not valid JSON throws JSONException here, and callers must handle it.
        val obj = JSONObject(text)
        // Two forms are accepted: the wrapped export form, or a flat object that has t_mode, such
        // as a full toJson record. Anything else throws IllegalStateException through error.
        val t = obj.optJSONObject("theme") ?: obj.takeIf { it.has("t_mode") } ?: error("Not a Swell theme file")
        // fromJson may read player keys from a flat full record, but copy then puts back the
        // current player prefs. As a result, only the look changes.
        update { cur -> fromJson(t, cur).copy(
            songSort = cur.songSort, sortDescending = cur.sortDescending,
            autoScan = cur.autoScan, includeHidden = cur.includeHidden,
            minSeconds = cur.minSeconds, skipSilence = cur.skipSilence,
            speed = cur.speed, resume = cur.resume, haptics = cur.haptics,
        ) }
    }

    /**
     * Every key written here must match one that fromJson reads, or the value will not survive a
     * round trip. Floats are widened to doubles, and enums are stored by name.
     */
    fun themeJson(s: SwellSettings): JSONObject = JSONObject().apply {
        put("t_mode", s.theme.mode.name); put("t_source", s.theme.source.name)
        put("t_seed", s.theme.seed); put("t_style", s.theme.style.name)
        put("t_contrast", s.theme.contrast.toDouble())
        put("artColors", s.artColors); put("glass", s.glass); put("glassStrength", s.glassStrength.name)
        put("glassTint", s.glassTint); put("font", s.font.name); put("textScale", s.textScale.toDouble())
        put("titleWeight", s.titleWeight.name); put("accentTitles", s.accentTitles)
        put("uppercaseHeaders", s.uppercaseHeaders); put("roundness", s.roundness.toDouble())
        put("density", s.density.name); put("listArt", s.listArt); put("listArtShape", s.listArtShape.name)
        put("dividers", s.dividers); put("albumGrid", s.albumGrid); put("gridColumns", s.gridColumns)
        put("startTab", s.startTab.name); put("showDurations", s.showDurations)
        put("miniStyle", s.miniStyle.name); put("miniProgress", s.miniProgress); put("miniSkip", s.miniSkip)
        put("npLayout", s.npLayout.name); put("artShape", s.artShape.name); put("artSize", s.artSize.toDouble())
        put("npBackground", s.npBackground.name); put("blurStrength", s.blurStrength.toDouble())
        put("seekStyle", s.seekStyle.name); put("controlStyle", s.controlStyle.name)
        put("swipeArt", s.swipeArt); put("remainingTime", s.remainingTime)
        put("keepScreenOn", s.keepScreenOn); put("npExtras", s.npExtras)
        put("widgetOpacity", s.widgetOpacity.toDouble())
    }
}
