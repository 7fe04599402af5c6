/*
 * Robolectric tests, with native graphics, of the four home-screen widgets, run against
 * PlaybackRig's player service and song library. place() binds an id in the shadow
 * AppWidgetManager to a receiver's provider info and sends that receiver an update. pumpUntil then
 * polls the views Robolectric built from the widget's latest RemoteViews for labels, colours and
 * cover pixels. Taps call performClick on the nearest clickable ancestor of a label, and their
 * effect is read from rig.state or from the activities started. setUp installs WorkManager before
 * any placement, and tearDown cancels its work and stops the rig's services.
 */
package com.lorvilor.player.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.util.Xml
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.media3.common.Player
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import com.lorvilor.player.MainActivity
import com.lorvilor.player.TestAudio
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.newProcess
import com.lorvilor.player.playback.PlaybackRig
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.pumpUntil
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.ui.theme.ThemeMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.xmlpull.v1.XmlPullParser

/** The four home-screen widgets, placed as a launcher places them and rendered through Glance's session. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetTest {
    /**
     * A fresh rig per test, since JUnit builds a new instance for each; app and awm are getters on
     * it.
     */
    private val rig = PlaybackRig()
    private val app get() = rig.app
    private val awm get() = AppWidgetManager.getInstance(app)
    private val red = 0xFFD02020.toInt()
    private val blue = 0xFF2040D0.toInt()

    @Before fun setUp() {
        newProcess()
        // No startup provider runs here: WorkManager, in which Glance runs each widget's session, as its
        // initializer makes it, for this test's Application (media-proto §3.4)
        val config = Configuration.Builder().build()
        // setDelegate makes WorkManager.getInstance return this instance, so it has to run before
        // anything asks for WorkManager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    @After fun tearDown() {
        // Cancels any widget session work still queued, then stops the services the rig started.
        WorkManager.getInstance(app).cancelAllWork()
        rig.stopServices()
    }

    /**
     * Places a widget: [id] is bound to the receiver the manifest declares, with the sizes of its provider
     * info, and the receiver gets the system's update. Glance keeps sessions per id for the whole run, so
     * every test uses ids of its own.
     */
    private fun place(receiver: Class<*>, id: Int) {
        val cn = ComponentName(app, receiver)
        // Resource id of the provider XML named in the receiver's meta-data; a receiver without it
        // gives 0, and getXml then throws.
        val xml = app.packageManager.getReceiverInfo(cn, PackageManager.GET_META_DATA).metaData
            .getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        val info = AppWidgetProviderInfo().apply { provider = cn }
        app.resources.getXml(xml).use { x ->
            while (x.next() != XmlPullParser.START_TAG) Unit
            val attrs = intArrayOf(android.R.attr.minWidth, android.R.attr.minHeight)
            // Indices 0 and 1 of the TypedArray follow the order of attrs; sizes come back in
            // pixels and default to 0 when absent.
            val a = app.obtainStyledAttributes(Xml.asAttributeSet(x), attrs)
            info.minWidth = a.getDimensionPixelSize(0, 0)
            info.minHeight = a.getDimensionPixelSize(1, 0)
            a.recycle()
        }
        // Registers id as bound to this provider, which is what lets getViewFor return its views
        // later.
        shadowOf(awm).addBoundWidget(id, info)
        // Robolectric hands an explicit broadcast to every receiver whose filter takes the action: a data
        // Uri, which no widget filter takes, leaves it to the named receiver alone
        app.sendBroadcast(Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE, Uri.parse("widget:$id"))
            .setComponent(cn).putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, intArrayOf(id)))
    }

    /**
     * Flattens the tree depth first, each parent before its children; null, as before the first
     * update, gives an empty list.
     */
    private fun all(v: View?): List<View> = when (v) {
        null -> emptyList()
        is ViewGroup -> listOf(v) + (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
        else -> listOf(v)
    }
    /**
     * getViewFor gives the view built from the latest RemoteViews for id, or null before any, so
     * polling finds nothing until the widget has rendered.
     */
    private fun views(id: Int) = all(shadowOf(awm).getViewFor(id))
    /**
     * Matches shown text or a content description, taking whichever matching view comes first in
     * tree order.
     */
    private fun find(id: Int, label: String) =
        views(id).firstOrNull { (it as? TextView)?.text?.toString() == label || it.contentDescription == label }
    private fun shows(id: Int, vararg labels: String) = labels.all { find(id, it) != null }
    private fun textColor(id: Int, label: String) = (find(id, label) as TextView).currentTextColor
    /** The middle pixel of each picture the widget shows. */
    private fun art(id: Int) = views(id).mapNotNull { ((it as? ImageView)?.drawable as? BitmapDrawable)?.bitmap }
        .map { it.getPixel(it.width / 2, it.height / 2) }
    /**
     * The view with the framework's background id is taken as the card; its background must be a
     * ColorDrawable or the cast throws.
     */
    private fun card(id: Int) = (views(id).first { it.id == android.R.id.background }.background as ColorDrawable).color

    /** A finger on the label: the click goes to the nearest clickable view holding it. */
    private fun tap(id: Int, label: String) {
        // Walks up from the label through its parents; first() throws if the label is missing or
        // no ancestor has a click listener.
        generateSequence(find(id, label)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    @Test fun eachWidgetShowsTheSongAndItsCoverInTheThemeAtTheChosenOpacityAndFollowsPlayback() {
        val (a) = rig.songs("a", cover = TestAudio.png(64, red), artist = "Artist A")
        val (b) = rig.songs("b", cover = TestAudio.png(64, blue), artist = "Artist B")
        SettingsStore.init(app)
        SettingsStore.update { it.copy(widgetOpacity = 0.6f, theme = it.theme.copy(mode = ThemeMode.Dark)) }
        rig.startService()
        rig.connect()
        PlayerConn.play(listOf(a, b))
        PlayerConn.pause()
        // Paused and ready, so every widget shows song a without playback moving on.
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        place(NowPlayingWidgetReceiver::class.java, 10)
        place(ControlsWidgetReceiver::class.java, 11)
        place(CoverWidgetReceiver::class.java, 12)
        place(QuickPlayWidgetReceiver::class.java, 13)
        // Waits until all four have rendered and each cover widget's picture has red at its
        // centre.
        pumpUntil {
            shows(10, "a", "Artist A") && shows(11, "a", "Artist A") && shows(12, "a") && shows(13, "Swell") &&
                listOf(10, 11, 12).all { red in art(it) }
        }

        // the dark scheme, as chosen; each card at 60 %
        val s = ThemeEngine.resolve(app, SettingsStore.value.theme).dark
        // Cards of ids 10 to 13 in order: surface, secondaryContainer, primaryContainer, surface,
        // each at alpha 0.6, which toArgb packs as 153 of 255.
        assertEquals(
            listOf(s.surface, s.secondaryContainer, s.primaryContainer, s.surface).map { it.copy(alpha = 0.6f).toArgb() },
            (10..13).map { card(it) }
        )
        // Now playing uses onSurface for the title and onSurfaceVariant for the artist, Controls
        // uses onSecondaryContainer for both, and Quick play uses primary for its title.
        assertEquals(
            listOf(s.onSurface, s.onSurfaceVariant, s.onSecondaryContainer, s.onSecondaryContainer, s.primary).map { it.toArgb() },
            listOf(textColor(10, "a"), textColor(10, "Artist A"), textColor(11, "a"), textColor(11, "Artist A"),
                textColor(13, "Swell"))
        )

        PlayerConn.next()
        pumpUntil {
            shows(10, "b", "Artist B") && shows(11, "b", "Artist B") && shows(12, "b") &&
                listOf(10, 11, 12).all { blue in art(it) }
        }
    }

    @Test fun playPauseNextAndPreviousButtonsDriveThePlayer() {
        val songs = rig.songs("a", "b")
        rig.startService()
        rig.connect()
        PlayerConn.play(songs)
        PlayerConn.pause()
        // repeat one: a song plays through in a few fake milliseconds here, and playing has to go on
        PlayerConn.cycleRepeat()
        PlayerConn.cycleRepeat()
        pumpUntil { rig.player.playbackState == Player.STATE_READY && rig.state.repeat == Player.REPEAT_MODE_ONE }
        val widgets = listOf(NowPlayingWidgetReceiver::class.java, ControlsWidgetReceiver::class.java, CoverWidgetReceiver::class.java)
        for ((receiver, id) in widgets.zip(20..22)) {
            place(receiver, id)
            pumpUntil { shows(id, "Play") }
            tap(id, "Play")
            pumpUntil { rig.state.isPlaying && shows(id, "Pause") }
            tap(id, "Pause")
            pumpUntil { !rig.state.isPlaying && shows(id, "Play") }
            if (receiver == CoverWidgetReceiver::class.java) continue
            tap(id, "Next")
            pumpUntil { rig.state.index == 1 && shows(id, "b") }
            tap(id, "Previous")
            pumpUntil { rig.state.index == 0 && shows(id, "a") }
        }
    }

    @Test fun quickPlayShufflesEverythingPlaysTheNewSongsAndResumes() {
        val (a) = rig.songs("a")
        // Time passing between additions gives the songs distinct ages; New songs is expected to
        // queue them newest first, c, b, a.
        rig.pumpFor(1000)
        val (b) = rig.songs("b")
        rig.pumpFor(1000)
        val (c) = rig.songs("c")
        rig.startService()
        rig.connect()
        place(QuickPlayWidgetReceiver::class.java, 30)
        pumpUntil { shows(30, "Shuffle all", "New songs", "Resume") }

        tap(30, "Shuffle all")
        // Sorting compares the queue as a set of ids, since the shuffled order is unknown.
        pumpUntil { rig.state.shuffled && rig.state.queue.sorted() == listOf(a, b, c).map { it.id }.sorted() }
        // Two steps of cycleRepeat give repeat one, as the test above waits for, so the short fake
        // songs keep playing.
        PlayerConn.cycleRepeat()
        PlayerConn.cycleRepeat()
        tap(30, "New songs")
        pumpUntil { !rig.state.shuffled && rig.state.queue == listOf(c, b, a).map { it.id } && rig.state.isPlaying }
        PlayerConn.pause()
        pumpUntil { !rig.state.isPlaying }
        tap(30, "Resume")
        pumpUntil { rig.state.isPlaying && rig.state.currentId == c.id }
    }

    @Test fun theSongAndItsCoverOpenThePlayerAndTheQuickPlayTitleOpensTheApp() {
        val (a) = rig.songs("a", cover = TestAudio.png(64, red), artist = "Artist A")
        rig.startService()
        rig.connect()
        PlayerConn.play(listOf(a))
        PlayerConn.pause()
        pumpUntil { rig.player.playbackState == Player.STATE_READY }
        place(NowPlayingWidgetReceiver::class.java, 40)
        place(ControlsWidgetReceiver::class.java, 41)
        place(CoverWidgetReceiver::class.java, 42)
        place(QuickPlayWidgetReceiver::class.java, 43)
        pumpUntil { shows(40, "a", "Cover") && shows(41, "a", "Cover") && shows(42, "a") && shows(43, "Swell") }
        val taps = listOf(40 to "a", 40 to "Cover", 41 to "Artist A", 41 to "Cover", 42 to "a", 43 to "Swell")
        for ((id, label) in taps) {
            tap(id, label)
            // nextStartedActivity hands out each recorded start once, so every tap is checked
            // against the activity it started.
            val started = shadowOf(app).nextStartedActivity
            assertEquals(ComponentName(app, MainActivity::class.java), started.component)
            // the song opens the player, Quick play's title the app as it was
            assertEquals(label, id != 43, started.getBooleanExtra(MainActivity.EXTRA_OPEN_PLAYER, false))
        }
    }
}
