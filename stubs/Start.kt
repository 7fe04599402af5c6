/*
 * The start (not the app's code). Robolectric is the app's host here: this starts the app the way
 * Android would — the device stand-ins on a phone-sized screen, the Application, MainActivity with
 * the intent asked for, the playback service when the app binds to it — lets the UI settle for 3 s
 * (its clock running as a device's) and prints the texts the screen shows, with the message the
 * start raised; then, each time after a message's time, it taps the top-most node showing each
 * given text in turn and prints the screen after each tap.
 * The README's start command (./start) runs it; its arguments arrive in the system property
 * start.args, one per line:
 *   --music FILE...          put audio files into the device's Music folder first
 *   --view FILE | --send FILE | --send-multiple FILE...
 *                            open or share files (they are put into Download and handed over as
 *                            the storage documents provider's Uris, as a file manager would)
 *   --open-player            launch with the open_player extra
 *   --tap TEXT...            after the start, tap each text (or icon description) in turn
 */
package stubs

import android.Manifest
import android.app.Application
import android.content.Intent
import android.media.AudioTrack
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.MainActivity
import com.lorvilor.player.playback.PlaybackService
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.Ui
import java.io.File
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h800dp", shadows = [Start.PacedAudioTrack::class])     // a phone's height
class Start {
    /**
     * The device's audio output: it plays what it is given at the track's rate while the track plays, on the
     * device's clock. Robolectric's counts each frame as played when written, so a player ran through its songs at once.
     */
    @Implements(AudioTrack::class)
    class PacedAudioTrack : ShadowAudioTrack() {
        @RealObject private lateinit var track: AudioTrack
        private var played = 0.0
        private var at = SystemClock.uptimeMillis()

        @Implementation
        override fun getPlaybackHeadPosition(): Int {
            val now = SystemClock.uptimeMillis()
            if (track.playState == AudioTrack.PLAYSTATE_PLAYING) played += (now - at) * track.sampleRate / 1000.0
            at = now
            played = minOf(played, super.getPlaybackHeadPosition().toDouble())
            return played.toInt()
        }

        @Implementation
        override fun flush() { super.flush(); played = 0.0 }
    }

    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val app: Application = ApplicationProvider.getApplicationContext()
        val opts = options(System.getProperty("start.args").orEmpty().lines().filter { it.isNotEmpty() })
        val cwd = File(System.getProperty("start.cwd") ?: ".")
        fun file(name: String) = File(name).let { if (it.isAbsolute) it else File(cwd, name) }
        Device.install()
        // A device where the user let the app read its audio.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val root = Environment.getExternalStorageDirectory()
        opts["--music"].orEmpty().forEach { file(it).copyTo(File(root, "Music/" + File(it).name), true) }
        val shared = (opts["--view"].orEmpty() + opts["--send"].orEmpty() + opts["--send-multiple"].orEmpty()).map {
            file(it).copyTo(File(root, "Download/" + File(it).name), true)
            Device.document("Download/" + File(it).name)
        }
        Device.bindable(app, PlaybackService::class.java, MediaSessionService.SERVICE_INTERFACE)
        val intent = Intent(app, MainActivity::class.java).apply {
            when {
                "--view" in opts -> { action = Intent.ACTION_VIEW; setDataAndType(shared[0], "audio/*") }
                "--send" in opts -> { action = Intent.ACTION_SEND; type = "audio/*"; putExtra(Intent.EXTRA_STREAM, shared.firstOrNull()) }
                "--send-multiple" in opts -> {
                    action = Intent.ACTION_SEND_MULTIPLE; type = "audio/*"
                    putParcelableArrayListExtra(Intent.EXTRA_STREAM, ArrayList<Uri>(shared))
                }
                else -> { action = Intent.ACTION_MAIN; addCategory(Intent.CATEGORY_LAUNCHER) }
            }
            if ("--open-player" in opts) putExtra(MainActivity.EXTRA_OPEN_PLAYER, true)
        }
        ActivityScenario.launch<MainActivity>(intent)
        settle()
        println("== started ==")
        printScreen()
        for (text in opts["--tap"].orEmpty()) {
            run(4000)     // a user waits for a message (SnackbarDuration.Short) to leave before tapping
            // A finger reaches the top-most node that shows the text (the player over the library).
            compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onLast().performClick()
            settle()
            println("== after tapping \"$text\" ==")
            printScreen()
        }
    }

    private fun options(args: List<String>): Map<String, List<String>> {
        val map = LinkedHashMap<String, MutableList<String>>()
        var key = "--music"
        for (a in args) if (a.startsWith("--")) { key = a; map.getOrPut(a) { mutableListOf() } } else map.getOrPut(key) { mutableListOf() } += a
        return map
    }

    /** Lets the main looper, the app's background work and the UI run for 3 s, less than a message's time. */
    private fun settle() { run(3000); compose.waitForIdle() }

    /** Runs the main looper and the UI's clock together in the looper's 20 ms steps, as a device's would. */
    private fun run(millis: Long) = repeat((millis / 20).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        compose.mainClock.advanceTimeBy(20, ignoreFrameDuration = true)
        Thread.sleep(2)
    }

    private fun printScreen() {
        val lines = ArrayList<String>()
        fun walk(n: SemanticsNode) {
            n.config.getOrNull(SemanticsProperties.Text)?.forEach { lines += it.text }
            n.config.getOrNull(SemanticsProperties.EditableText)?.let { lines += "[field] " + it.text }
            n.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { lines += "[$it]" }
            n.children.forEach { walk(it) }
        }
        compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false).forEach { walk(it) }
        lines.filter { it.isNotBlank() }.forEach { println(it) }
        // The player's shuffle and repeat toggles show their state by icon and colour alone: it is told in words.
        val st = PlayerConn.state.value
        if (Ui.INSTANCE.openPlayer.value) println("(shuffle ${if (st.shuffled) "on" else "off"}, repeat ${listOf("off", "one", "all")[st.repeat]})")
    }
}
