package com.lorvilor.player

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.media3.session.MediaSessionService
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.lorvilor.player.data.Library
import com.lorvilor.player.playback.PlaybackService
import java.io.File
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.Device

/** The app as a device starts it: a new process, the device stand-ins, then MainActivity. */
class AppRig(private val compose: ComposeTestRule) {
    val app: Application = ApplicationProvider.getApplicationContext()
    val storage: File get() = Environment.getExternalStorageDirectory()

    private val service: ServiceController<PlaybackService>

    init {
        newProcess()
        Device.install()
        (app as SwellApp).onCreate()
        service = Device.bindable(app, PlaybackService::class.java, MediaSessionService.SERVICE_INTERFACE)
    }

    /** The service's session must go with the test: Media3 keeps sessions process-wide. */
    fun close() { scenario?.close(); service.destroy() }

    fun allowAudio() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)

    /** All-files access, as the settings screen grants it. */
    fun allowAllFiles(on: Boolean) = shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (on) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)

    /** A tagged WAV at [path] on the device's storage, e.g. "Music/a.wav". */
    fun audio(path: String, title: String, artist: String? = null, album: String? = null, ms: Int = 2000): File =
        TestAudio.wav(File(storage, path), ms, title, artist, album)

    /** What a file manager hands over for a file on the storage. */
    fun document(path: String): Uri = Device.document(path)

    /** Songs already in the library, shared in the way the app takes them. */
    fun library(vararg titles: String, artist: String = "Artist", album: String = "Album", ms: Int = 2000) {
        val uris = titles.map { Uri.fromFile(TestAudio.wav(File(app.cacheDir, "in/$it.wav"), ms, it, artist, album)) }
        runPumping { Library.importShared(uris) }
    }

    private var scenario: ActivityScenario<MainActivity>? = null

    /** Starts MainActivity with [intent], in place of the one started before. */
    fun launch(intent: Intent = Intent(Intent.ACTION_MAIN)): ActivityScenario<MainActivity> {
        scenario?.close()
        return ActivityScenario.launch<MainActivity>(intent.setClass(app, MainActivity::class.java)).also { scenario = it; settle() }
    }

    /** Lets the main looper, the app's background work and the UI run for a while. */
    fun settle(ms: Long = 1500) {
        repeat((ms / 20).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(2)
        }
        compose.waitForIdle()
    }

    /** The text field labelled [label]. */
    fun field(label: String): SemanticsNodeInteraction = compose.onNode(hasSetTextAction() and hasText(label))

    /** The first node showing [text] (or described so), as a finger finds it. */
    fun node(text: String): SemanticsNodeInteraction =
        compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true).onFirst()

    /** Taps each text in turn where it shows (a pager keeps the pages it left, laid out at no size), settling after each. */
    fun tap(vararg texts: String) = texts.forEach { t ->
        val nodes = compose.onAllNodes(hasText(t) or hasContentDescription(t), useUnmergedTree = true)
        nodes[nodes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0 }.coerceAtLeast(0)].performClick()
        settle()
    }

    /** A library tab, scrolled into view first: the tab row is wider than a phone. */
    fun tab(name: String) { node(name).performScrollTo(); tap(name) }

    /** Answers the picker the app opened last as the user would; gives back the intent it was opened with. */
    fun pick(result: Intent): Intent {
        lateinit var asked: Intent
        scenario!!.onActivity { a ->
            asked = shadowOf(a).nextStartedActivityForResult.intent
            shadowOf(a).receiveResult(asked, Activity.RESULT_OK, result)
        }
        settle()
        return asked
    }

    fun shows(text: String) = compose.onAllNodes(hasText(text) or hasContentDescription(text), useUnmergedTree = true)
        .fetchSemanticsNodes().isNotEmpty()
}
