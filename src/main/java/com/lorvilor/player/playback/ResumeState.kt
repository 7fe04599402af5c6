/*
 * Keeps playback state across launches in a private preferences file. init must run once first;
 * until it has, load, restore and save return without effect. save writes the queue ids, index,
 * position and repeat mode, while saveShuffle writes the shuffle keys separately, so neither
 * overwrites the other. load turns the stored ids back into items through Library and re-anchors
 * the index to the saved track, and restore feeds that result into p.
 */
package com.lorvilor.player.playback

import android.content.Context
import android.content.SharedPreferences
import com.lorvilor.player.data.Library
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import com.lorvilor.player.playback.PlaybackServiceKt.toMediaItem
import org.json.JSONArray

/**
 * Saves and restores the queue, position, repeat mode and shuffle state
 * in SharedPreferences.
 */
object ResumeState {

    data class Saved(
        val items: List<MediaItem>,
        val index: Int,
        val positionMs: Long,
        val repeat: Int,
        val shuffled: Boolean,
        val original: List<String>,
    )

    private lateinit var prefs: SharedPreferences

    fun init(ctx: Context) {
        // Repeat calls keep the first preferences instance.
        if (!::prefs.isInitialized) {
            prefs = ctx.applicationContext.getSharedPreferences("swell_resume", Context.MODE_PRIVATE)
        }
    }

    fun load(): Saved? {
        if (!::prefs.isInitialized) return null
        // Unparseable stored JSON yields null, so nothing is restored.
        val ids = runCatching { JSONArray(prefs.getString("ids", "[]")) }.getOrNull() ?: return null
        val idList = (0 until ids.length()).map { ids.getString(it) }
        val items = Library.lookup(idList)
        // This is empty when nothing was saved or when no saved id is found.
        if (items.isEmpty()) return null
        // Bind to the saved current track id rather than the raw index; falls back to the
        // first item if the track is no longer in the library.
        val savedCurrent = idList.getOrNull(prefs.getInt("index", 0))
        // Example: saved ids [a, b, c] with index 2 select c; if lookup returns [a, c], index
        // becomes 1, and if c is gone, 0.
        val index = items.indexOfFirst { it.id == savedCurrent }.takeIf { it >= 0 } ?: 0
        // The unshuffled order saved by saveShuffle.
        val origArr = runCatching { JSONArray(prefs.getString("original", "[]")) }.getOrNull()
        val original = origArr?.let { arr -> (0 until arr.length()).map { arr.getString(it) } } ?: emptyList()
        return Saved(
            items = items.map { toMediaItem(it) },
            index = index,
            // The saved position only belongs to the saved track. If the track was not found
            // and we fell back to the first item, play it from the start.
            positionMs = if (index == 0 && savedCurrent != items[0].id) 0L else prefs.getLong("pos", 0L),
            repeat = prefs.getInt("repeat", 0),
            shuffled = prefs.getBoolean("shuffled", false),
            original = original,
        )
    }

    /**
     * Restores the saved queue, position and repeat mode into [p] and prepares it,
     * unless it already has items.
     */
    fun restore(p: Player) {
        if (p.mediaItemCount > 0) return
        val s = load() ?: return
        p.setMediaItems(s.items, s.index, s.positionMs)
        p.repeatMode = s.repeat
        p.prepare()
    }

    fun save(p: Player) {
        if (!::prefs.isInitialized) return
        val ids = JSONArray()
        for (i in 0 until p.mediaItemCount) ids.put(p.getMediaItemAt(i).mediaId)
        prefs.edit()
            .putString("ids", ids.toString())
            .putInt("index", p.currentMediaItemIndex)
            .putLong("pos", p.currentPosition.coerceAtLeast(0))
            .putInt("repeat", p.repeatMode)
            .apply()
    }

    /** Persists the shuffle flag and the unshuffled order to restore to. */
    fun saveShuffle(shuffled: Boolean, original: List<String>) {
        prefs.edit()
            .putBoolean("shuffled", shuffled)
            .putString("original", JSONArray(original).toString())
            .apply()
    }
}
