/*
 * Starts the player screen by connecting PlayerConn, handling the launch intent, optionally
 * rescanning the library, and then setting the Compose content. Intents from both launch and
 * onNewIntent go through handle. It may flag the player to open, then collects audio URIs from
 * view or share actions. Those URIs are imported, and whatever was added is played.
 */
package com.lorvilor.player

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.AppRoot
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.theme.SwellTheme
import kotlinx.coroutines.launch

class MainActivity : ComponentActivity() {

    companion object {
        const val EXTRA_OPEN_PLAYER = "open_player"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        PlayerConn.connect(this)
        // A null savedInstanceState means a fresh start, so a recreated activity does not import
        // the same shared file twice.
        if (savedInstanceState == null) handle(intent)

        // Rescan the device library on launch when auto-scan is enabled.
        if (SettingsStore.value.autoScan && hasAudioPermission()) {
            lifecycleScope.launch {
                Library.scanDevice()
                // The hidden scan runs in the same coroutine, so it starts only after scanDevice
                // returns, and only when both the setting and canReadHidden allow it.
                if (SettingsStore.value.includeHidden && Library.canReadHidden()) {
                    Library.scanHidden()
                }
            }
        }
        setContent { SwellTheme { AppRoot() } }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handle(intent)
    }

    fun hasAudioPermission(): Boolean {
        // From API 33, audio access uses READ_MEDIA_AUDIO, and earlier releases use
        // READ_EXTERNAL_STORAGE.
        val perm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            android.Manifest.permission.READ_MEDIA_AUDIO
        else
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        return ContextCompat.checkSelfPermission(this, perm) == PackageManager.PERMISSION_GRANTED
    }

    private fun handle(intent: Intent?) {
        intent ?: return

        if (intent.getBooleanExtra(EXTRA_OPEN_PLAYER, false)) {
            Ui.INSTANCE.openPlayer.value = true
        }

        val uris: List<Uri> = when (intent.action) {
            Intent.ACTION_VIEW -> intent.data?.let { listOf(it) } ?: emptyList()
            Intent.ACTION_SEND -> {
                @Suppress("DEPRECATION")
                val u = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    // The typed overload is used from API 34. On older releases, the as? cast
                    // turns a non-Uri extra into null, which yields an empty list.
                    intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java)
                } else {
                    intent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) as? Uri
                }
                u?.let { listOf(it) } ?: emptyList()
            }
            Intent.ACTION_SEND_MULTIPLE -> {
                val list = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                    intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri::class.java)
                else
                    @Suppress("DEPRECATION")
                    intent.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)
                // A missing extra gives an empty list, and null entries are dropped.
                list?.filterNotNull() ?: emptyList()
            }
            else -> emptyList()
        }

        // Only an empty SEND shows a toast. A VIEW with no data or an unrelated action returns
        // silently, though the open-player flag may already be set.
        if (uris.isEmpty()) {
            if (intent.action == Intent.ACTION_SEND) {
                Ui.INSTANCE.toast("That share didn't include an audio file")
            }
            return
        }
        // With the action rewritten to MAIN, handling this same intent object again matches no
        // branch and imports nothing.
        intent.action = Intent.ACTION_MAIN

        lifecycleScope.launch {
            val added = Library.importShared(uris)
            if (added.isEmpty()) {
                Ui.INSTANCE.toast("Couldn't read that file")
                return@launch
            }
            // For example, one added song titled Tide shows Added “Tide”, and three added songs
            // show Added 3 songs.
            Ui.INSTANCE.toast(if (added.size == 1) "Added “${added[0].title}”" else "Added ${added.size} songs")
            // Only the imported items are played, so URIs that could not be read never reach
            // playback.
            PlayerConn.play(added)
            Ui.INSTANCE.openPlayer.value = true
        }
    }
}
