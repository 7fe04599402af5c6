package com.lorvilor.player.playback

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.TestAudio
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Song
import com.lorvilor.player.field
import com.lorvilor.player.runPumping
import java.io.File
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/** The real PlaybackService (declared in the manifest), songs in the library, and PlayerConn as the app joins them. */
class PlaybackRig {
    val app: Application = ApplicationProvider.getApplicationContext()
    private val started = mutableListOf<ServiceController<PlaybackService>>()

    /** Robolectric starts no service on bindService: create it and hand its binder to the binding. */
    fun startService(): ServiceController<PlaybackService> {
        val sc = Robolectric.buildService(PlaybackService::class.java).create()
        started += sc
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, PlaybackService::class.java),
            sc.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
        return sc
    }

    fun stopServices() {
        started.forEach { sc -> if (PlaybackService.instance === sc.get()) sc.destroy() }
        started.clear()
    }

    /** The service's own player. */
    val player: ExoPlayer get() = field(PlaybackService.instance!!, "player").get(PlaybackService.instance) as ExoPlayer

    /** Songs come in as the app takes them: WAV files shared in through Library.importShared. */
    fun songs(vararg titles: String, ms: Int = 4000, cover: ByteArray? = null, artist: String? = null): List<Song> {
        Library.init(app)
        val uris = titles.map { Uri.fromFile(TestAudio.wav(File(app.cacheDir, "in/$it.wav"), ms, it, artist, cover = cover)) }
        return runPumping { Library.importShared(uris) }
    }

    /** Connects the way the widgets' actions do: PlayerConn.await on the main thread. */
    fun connect(): MediaController = runPumping { withContext(Dispatchers.Main) { PlayerConn.await(app) } }

    /** What a player went through, one entry per batch of events: playing is transient here (see pumpFor). */
    data class Snap(val id: String?, val index: Int, val playing: Boolean, val playbackState: Int)

    fun history(p: Player): MutableList<Snap> {
        val seen = mutableListOf<Snap>()
        p.addListener(object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                seen += Snap(player.currentMediaItem?.mediaId, player.currentMediaItemIndex, player.isPlaying, player.playbackState)
            }
        })
        return seen
    }

    /**
     * Advances the clock in steps. Robolectric's AudioTrack takes PCM as fast as it comes, so a song
     * plays through in a few fake milliseconds: tests that need playback to go on set a repeat mode.
     */
    fun pumpFor(ms: Long) {
        repeat((ms / 100).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(1)
        }
    }

    val state: PlayState get() = PlayerConn.state.value
    val titles: List<String?> get() = state.queue.map { Library.byId(it)?.title }
}
