/*
 * Keeps a Christmas theme's settings (mode, launcher icon and animation flags) in
 * SharedPreferences and caches them in memory after the first load. It also supplies a matching
 * Material 3 colour scheme. Every getter calls load() and reads rev, so composables recompose when
 * a setter increments it. Changing the mode or the icon flag asks for a launcher icon sync, which
 * waits until no activity is started. syncIcon then switches activity-alias components on or off,
 * and saves the replaced aliases under "prevIcons" so they can be restored later.
 */
package com.lorvilor.player.ui.theme

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import androidx.compose.ui.graphics.Color
import java.util.Calendar

/**
 * Christmas theme: colour scheme, launcher icon swap and animation prefs. Auto = active in December.
 */
object Xmas {
    /**
     * The "mode", "icon", "anim" and "prevIcons" keys all live in this one preferences file.
     */
    private const val PREFS = "undertow_xmas"
    /**
     * These defaults apply only until load() runs; modeIdx is an index into Mode.values().
     */
    private var modeIdx = 0; private var iconPref = true; private var animPref = true
    /**
     * After the first load() the in-memory fields are authoritative, and each setter writes both
     * the field and the preference.
     */
    private var loaded = false
    /**
     * Compose snapshot counter: getters read it to register a dependency, and setters increment it
     * to invalidate any composable that read a setting.
     */
    private val rev = androidx.compose.runtime.mutableIntStateOf(0)
    val Red = Color(0xFFC62828)
    val Pine = Color(0xFF1B6B3A)
    val Gold = Color(0xFFF2C65E)
    val Snow = Color(0xFFFBF8F5)

    /**
     * Cuts this class's package at ".ui.", so "com.lorvilor.player.ui.theme" becomes
     * "com.lorvilor.player"; launcher alias names are built on this prefix.
     */
    private fun base(): String { val p = Xmas::class.java.`package`!!.name; val i = p.indexOf(".ui."); return if (i != -1) p.substring(0, i) else p }

    private fun sp(ctx: Context) = ctx.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    /**
     * coerceIn keeps a stored value inside the three Mode entries; a stored 5 becomes 2, which is
     * Auto.
     */
    private fun load(ctx: Context) { if (loaded) return; val p = sp(ctx); modeIdx = p.getInt("mode", 0).coerceIn(0, 2); iconPref = p.getBoolean("icon", true); animPref = p.getBoolean("anim", true); loaded = true }

    fun mode(ctx: Context): Mode { load(ctx); rev.intValue; return Mode.values()[modeIdx] }
    /**
     * Modes are stored by ordinal, so reordering these entries changes the meaning of values
     * already saved.
     */
    enum class Mode(val label: String) { Off("Off"), On("On"), Auto("Auto in December") }
    /**
     * Calendar.MONTH is zero-based, so it is compared to the constant rather than to 12; the check
     * uses the default time zone and runs on every call.
     */
    fun isDecember(): Boolean = Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER
    /** Whether the Christmas theme is active for the current mode. */
    fun active(ctx: Context): Boolean = when (mode(ctx)) { Mode.Off -> false; Mode.On -> true; Mode.Auto -> isDecember() }
    /**
     * The month is re-checked only when this recomposes, for example after a setter increments
     * rev.
     */
    @androidx.compose.runtime.Composable fun rememberActive(): Boolean = active(androidx.compose.ui.platform.LocalContext.current)

    /** Christmas colour scheme; in dark mode [dynamic] turns background, surface, surfaceDim and surfaceContainerLowest black */
    fun scheme(dark: Boolean, dynamic: Boolean = false): androidx.compose.material3.ColorScheme {
        // dynamic only changes the dark scheme, setting the base surfaces to pure black and
        // darkening the container steps; the light scheme ignores it.
        return if (dark) androidx.compose.material3.darkColorScheme(
            primary = Color(0xFFFF9A91), onPrimary = Color(0xFF5C0A0C), primaryContainer = Color(0xFF9A1B21), onPrimaryContainer = Color(0xFFFFDAD6),
            secondary = Color(0xFF8EDBA0), onSecondary = Color(0xFF003918), secondaryContainer = Color(0xFF0F5130), onSecondaryContainer = Color(0xFFB7F2C4),
            tertiary = Color(0xFFF2C65E), onTertiary = Color(0xFF3F2E00), tertiaryContainer = Color(0xFF5C4400), onTertiaryContainer = Color(0xFFFFE08A),
            background = if (dynamic) Color.Black else Color(0xFF0E1A14), onBackground = Color(0xFFE2EAE3),
            surface = if (dynamic) Color.Black else Color(0xFF0E1A14), onSurface = Color(0xFFE2EAE3),
            surfaceVariant = Color(0xFF3B4A41), onSurfaceVariant = Color(0xFFBFCAC1),
            outline = Color(0xFF89948C), outlineVariant = Color(0xFF3B4A41),
            inverseSurface = Color(0xFFE2EAE3), inverseOnSurface = Color(0xFF1D2A23),
            inversePrimary = Color(0xFFC62828), surfaceTint = Color(0xFFFF9A91),
            surfaceBright = Color(0xFF2B3A34),
            surfaceDim = if (dynamic) Color.Black else Color(0xFF0E1A14),
            surfaceContainerLowest = if (dynamic) Color.Black else Color(0xFF08120D),
            surfaceContainerLow = Color(if (dynamic) 0xFF0A0F0C else 0xFF132019),
            surfaceContainer = Color(if (dynamic) 0xFF101713 else 0xFF172620),
            surfaceContainerHigh = Color(if (dynamic) 0xFF18211C else 0xFF21302A),
            surfaceContainerHighest = if (dynamic) Color(0xFF212B26) else Color(0xFF2B3A34))
        else androidx.compose.material3.lightColorScheme(
            primary = Color(0xFFC62828), onPrimary = Color.White,
            primaryContainer = Color(0xFFFFDAD6), onPrimaryContainer = Color(0xFF3B0907),
            secondary = Color(0xFF1B6B3A), onSecondary = Color.White,
            secondaryContainer = Color(0xFFB7F2C4), onSecondaryContainer = Color(0xFF00210C),
            tertiary = Color(0xFF7A5C00), onTertiary = Color.White,
            tertiaryContainer = Color(0xFFFFE08A), onTertiaryContainer = Color(0xFF261A00),
            background = Snow, onBackground = Color(0xFF1D1B1A), surface = Snow, onSurface = Color(0xFF1D1B1A),
            surfaceVariant = Color(0xFFF1E1DE), onSurfaceVariant = Color(0xFF504443),
            outline = Color(0xFF837370), outlineVariant = Color(0xFFDAC5C1),
            inverseSurface = Color(0xFF322F2E), inverseOnSurface = Color(0xFFF8EFEC),
            inversePrimary = Color(0xFFFFB4AB), surfaceTint = Color(0xFFC62828),
            surfaceDim = Color(0xFFDFD9D6), surfaceBright = Snow, surfaceContainerLowest = Color.White,
            surfaceContainerLow = Color(0xFFF6F2EF),
            surfaceContainer = Color(0xFFF1EDEA),
            surfaceContainerHigh = Color(0xFFEBE7E4),
            surfaceContainerHighest = Color(0xFFE5E1DE))
    }

    fun iconOn(ctx: Context): Boolean { load(ctx); rev.intValue; return iconPref }
    // whether the holiday animations pref is on
    fun animOn(ctx: Context): Boolean { load(ctx); rev.intValue; return animPref }
    /** actual system "Remove animations" accessibility setting (NOT affected by this app's own toggle) */
    fun systemAnimationsOn(ctx: Context): Boolean = runCatching {
        // A scale of 0 means animations are off. A missing setting reads as 1f, and any exception
        // falls back to true.
        android.provider.Settings.Global.getFloat(ctx.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 1f) > 0f
    }.getOrDefault(true)

    /**
     * The field and rev change at once, while apply() writes to disk asynchronously, so the UI
     * sees the new mode straight away.
     */
    fun setMode(ctx: Context, m: Mode) { load(ctx); modeIdx = m.ordinal; rev.intValue++; sp(ctx).edit().putInt("mode", m.ordinal).apply(); requestSync(ctx) }
    fun setIcon(ctx: Context, on: Boolean) { load(ctx); iconPref = on; rev.intValue++; sp(ctx).edit().putBoolean("icon", on).apply(); requestSync(ctx) }
    /**
     * Unlike the other setters, this one does not request an icon sync, because syncIcon does not
     * depend on the animation flag.
     */
    fun setAnim(ctx: Context, on: Boolean) { load(ctx); animPref = on; rev.intValue++; sp(ctx).edit().putBoolean("anim", on).apply() }

    // the launcher icon sync is deferred until every started activity has stopped
    private var pending = false; private var started = 0; private var hooked = false
    /**
     * If the application context is not an Application, the sync runs at once; otherwise it is
     * marked pending and the lifecycle hook is registered only once per process.
     */
    fun requestSync(ctx: Context) {
        val app = ctx.applicationContext as? android.app.Application ?: run { syncIcon(ctx); return }
        // started begins at 1 to count the activity that is presumably calling now, whose
        // onActivityStarted fired before the hook existed.
        pending = true; if (hooked) return; hooked = true; started = 1
        app.registerActivityLifecycleCallbacks(object : android.app.Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(a: android.app.Activity) { started++ }
            override fun onActivityStopped(a: android.app.Activity) {
                // One started activity gives started = 1; stopping it gives 0, and the sync runs.
                // A stop caused by a configuration change such as rotation is skipped, and pending
                // is cleared so later stops do not sync again.
                started--; if (started <= 0 && pending && !a.isChangingConfigurations) { pending = false; syncIcon(app) }
            }
            override fun onActivityCreated(a: android.app.Activity, b: android.os.Bundle?) {}
            override fun onActivityResumed(a: android.app.Activity) {}
            override fun onActivityPaused(a: android.app.Activity) {}
            override fun onActivitySaveInstanceState(a: android.app.Activity, b: android.os.Bundle) {}
            override fun onActivityDestroyed(a: android.app.Activity) {}
        })
    }
    /**
     * Any exception from the package manager is swallowed by runCatching, which leaves the
     * components as they were.
     */
    fun syncIcon(ctx: Context) {
        runCatching {
            val pm = ctx.packageManager
            val base = base()
            val xmasCls  = "$base.IconXmas"                  // our Christmas component
            val xmasComp = android.content.ComponentName(ctx, xmasCls)
            // The icon should be Christmas only while the theme is active and the icon flag is on.
            val wantXmas = active(ctx) && iconPref
            // Every activity-alias whose name starts with "<base>.Icon" is a launcher icon variant.
            val appAliases = pm.getPackageInfo(ctx.packageName, PackageManager.GET_ACTIVITIES or PackageManager.MATCH_DISABLED_COMPONENTS)
                .activities.orEmpty()
                .filter { it.targetActivity != null && it.name.startsWith("$base.Icon") }
            // Nothing is done unless the manifest declares a "<base>.IconXmas" alias.
            if (appAliases.isEmpty() || appAliases.none { it.name == xmasComp.className }) return
            val iconAliases = appAliases.map { it.name }.filter { it != xmasComp.className }
            // DEFAULT state falls back to the manifest's enabled flag
            fun enabled(cls: String): Boolean = when (pm.getComponentEnabledSetting(ComponentName(ctx, cls))) {
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED -> true
                // cls always comes from appAliases, so first always finds a match.
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT -> appAliases.first { it.name == cls }.enabled
                else -> false
            }
            // DONT_KILL_APP keeps the process alive while a component's state changes.
            fun set(cls: String, on: Boolean) = pm.setComponentEnabledSetting(ComponentName(ctx, cls),
                if (on) PackageManager.COMPONENT_ENABLED_STATE_ENABLED else PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP)
            val xmasOn = enabled(xmasComp.className)
            val activeIcons = iconAliases.filter { enabled(it) }            // currently enabled icon aliases
            val p = sp(ctx)
            // Activation proceeds only if some other icon alias is currently enabled; with none
            // enabled, nothing changes.
            if (wantXmas && !xmasOn) {
                // Activating. Remember the current icons first so deactivation can restore them, THEN swap.
                if (activeIcons.isNotEmpty()) {
                    // The enabled aliases are saved as one comma-joined string, for example
                    // "a.IconA,a.IconB".
                    p.edit().putString("prevIcons", activeIcons.joinToString(",")).apply()
                    set(xmasComp.className, true)
                    // The Christmas alias is enabled before the others are disabled, so at least
                    // one launcher alias stays enabled throughout.
                    activeIcons.forEach { set(it, false) }
                }
            } else if (wantXmas && xmasOn && activeIcons.isNotEmpty()) {
                // another icon is enabled as well: drop the icon pref and disable the Christmas icon
                iconPref = false
                // When the Christmas icon and another icon are both enabled, the icon flag is
                // turned off and saved, and rev is incremented so the settings UI shows the
                // change.
                rev.intValue++; p.edit().putBoolean("icon", false).apply()
                set(xmasComp.className, false)
            } else if (!wantXmas && xmasOn) {
                // Deactivating. Restore the prior icon; never leave zero visible launcher icons.
                val saved = p.getString("prevIcons", "").orEmpty().split(",").filter { it in iconAliases }
                // Icons that are still enabled win; otherwise the first saved alias that still
                // exists is used, and failing that the first icon alias. With saved
                // "a.IconA,a.IconB" and none enabled, only a.IconA is restored.
                val restore = if (activeIcons.isNotEmpty()) activeIcons else saved.take(1).ifEmpty { iconAliases.take(1) }
                restore.forEach { set(it, true) }
                set(xmasComp.className, false)
            }
        }
    }
}
