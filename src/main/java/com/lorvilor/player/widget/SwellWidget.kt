/*
 * Keeps one shared widget state in a StateFlow, seeded from shared preferences by load and changed
 * by push, which stores the id and re-renders every tile kind. push calls load first, so the saved
 * id is in place before it is compared or replaced.
 */
package com.lorvilor.player.widget

import android.content.Context
import androidx.core.content.edit
import androidx.glance.appwidget.updateAll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Process-wide “now” for every home-screen tile; the current id is persisted
 * in shared preferences.
 */
object SwellWidget {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for later ones.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    val now = MutableStateFlow(WidgetNow(null, false))

    private var loaded = false

    fun load(ctx: Context) {
        if (loaded) return
        loaded = true
        val prefs = ctx.getSharedPreferences("swell_widget", Context.MODE_PRIVATE)
        // Only the id is persisted, so playing starts false in a new process.
        now.value = WidgetNow(prefs.getString("id", null), playing = false)
    }

    fun push(ctx: Context, id: String?, playing: Boolean) {
        load(ctx)
        // A null id keeps the previous song, so push(null, false) after ("a", true) yields ("a",
        // false).
        val next = WidgetNow(id ?: now.value.id, playing)
        if (next == now.value) return
        now.value = next
        ctx.getSharedPreferences("swell_widget", Context.MODE_PRIVATE)
            .edit { putString("id", next.id) }
        refresh(ctx)
    }

    /** Re-renders every tile; a failing tile does not stop the others. */
    fun refresh(ctx: Context) {
        val app = ctx.applicationContext
        scope.launch {
            runCatching { NowPlayingWidget().updateAll(app) }
            runCatching { ControlsWidget().updateAll(app) }
            runCatching { CoverWidget().updateAll(app) }
            runCatching { QuickPlayWidget().updateAll(app) }
        }
    }
}
