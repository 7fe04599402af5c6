/*
 * Resets the app's singletons between tests, and lets the test thread drive Robolectric's paused
 * main looper while coroutine work runs elsewhere. newProcess writes each object's private fields
 * back through reflection (field). The stores, caches, player connection and UI flags then look as
 * they would in a fresh process, and callers then run the Application's onCreate again. runPumping
 * starts a block on Dispatchers.Default and uses pumpUntil to idle the main looper in 10 ms steps
 * until the block finishes, so work it posts to the main thread can run.
 */
package com.lorvilor.player

import android.os.Looper
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.SwellSettings
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.theme.Xmas
import androidx.media3.session.MediaController
import com.lorvilor.player.playback.PlayState
import com.lorvilor.player.playback.PlaybackService
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.playback.ResumeState
import com.lorvilor.player.playback.SleepTimer
import com.lorvilor.player.widget.SwellWidget
import com.lorvilor.player.widget.WidgetNow
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.Shadows.shadowOf

/** Kotlin objects outlive a test in Robolectric's sandbox: put them back as a new process has them. */
fun newProcess() {
    // Clearing prefs and resetting the flow to default SwellSettings drops any setting an earlier
    // test wrote, such as autoScan.
    field(SettingsStore, "prefs").set(SettingsStore, null)
    @Suppress("UNCHECKED_CAST")
    (field(SettingsStore, "stateFlow").get(SettingsStore) as MutableStateFlow<SwellSettings>).value = SwellSettings()
    (field(Library, "watch").get(Library) as Job?)?.cancel()
    for (name in listOf("app", "watch")) field(Library, name).set(Library, null)
    // The map and both flows are emptied, so songs and trees from an earlier test are gone.
    field(Library, "all").set(Library, emptyMap<String, Any>())
    @Suppress("UNCHECKED_CAST")
    for (name in listOf("_songs", "_trees")) (field(Library, name).get(Library) as MutableStateFlow<List<Any>>).value = emptyList()
    field(Playlists, "file").set(Playlists, null)
    @Suppress("UNCHECKED_CAST")
    (field(Playlists, "_all").get(Playlists) as MutableStateFlow<List<Any>>).value = emptyList()
    @Suppress("UNCHECKED_CAST")
    (field(ArtCache, "_nowSeed").get(ArtCache) as MutableStateFlow<Int?>).value = null
    // Xmas goes back to its flags off and a start count of 0.
    for (flag in listOf("loaded", "pending", "hooked")) field(Xmas, flag).setBoolean(Xmas, false)
    field(Xmas, "started").setInt(Xmas, 0)
    // PlayerConn's controller was bound to the old process's service: release it, start unconnected
    (field(PlayerConn, "controller").get(PlayerConn) as MediaController?)?.release()
    field(PlayerConn, "controller").set(PlayerConn, null)
    field(PlayerConn, "connecting").set(PlayerConn, false)
    // The pending and waiting lists are cleared in place, since the fields themselves are not
    // replaced.
    for (list in listOf("pending", "waiting")) (field(PlayerConn, list).get(PlayerConn) as MutableList<*>).clear()
    field(PlayerConn, "original").set(PlayerConn, emptyList<String>())
    @Suppress("UNCHECKED_CAST")
    (field(PlayerConn, "_state").get(PlayerConn) as MutableStateFlow<PlayState>).value = PlayState()
    SleepTimer.INSTANCE.detach()
    PlaybackService.instance = null
    PlaybackService.lastError.value = null
    field(ResumeState, "prefs").set(ResumeState, null)
    field(SwellWidget, "loaded").set(SwellWidget, false)
    SwellWidget.now.value = WidgetNow(null, false)
    Ui.INSTANCE.openPlayer.value = false
    Ui.INSTANCE.addToPlaylist.value = null
    Ui.INSTANCE.confirmRemove.value = null
    // Drops cached messages, so a new UI does not replay messages from an earlier test.
    Ui.INSTANCE.messages.resetReplayCache()
}

/**
 * getDeclaredField looks only at the object's own class. isAccessible is set so that private
 * fields can be read and written.
 */
fun field(owner: Any, name: String) = owner.javaClass.getDeclaredField(name).apply { isAccessible = true }

/** Runs a suspend block off the main thread while the test thread pumps the paused main looper. */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T> runPumping(timeoutMs: Long = 20_000, block: suspend CoroutineScope.() -> T): T {
    // The block runs on Default, away from the main thread that the test thread pumps below.
    val d = CoroutineScope(Dispatchers.Default).async(block = block)
    pumpUntil(timeoutMs) { d.isCompleted }
    // getCompleted hands back the block's result, or rethrows the exception it failed with.
    return d.getCompleted()
}

fun pumpUntil(timeoutMs: Long = 20_000, cond: () -> Boolean) {
    // The condition is checked before any pumping, so a condition that already holds returns at
    // once.
    val deadline = System.currentTimeMillis() + timeoutMs
    while (!cond()) {
        // Throws IllegalStateException once the real-time deadline has passed.
        check(System.currentTimeMillis() < deadline) { "timed out" }
        // idleFor advances Robolectric's clock by 10 ms and runs the tasks now due; the 1 ms sleep
        // lets background threads make progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(1)
    }
}
