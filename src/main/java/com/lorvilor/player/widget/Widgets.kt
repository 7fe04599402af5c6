/*
 * Builds the Glance layouts for the app's home-screen widgets: three now-playing layouts of
 * different density and a quick-launch tile grid. Each now-playing layout takes a WidgetNow,
 * resolves its id to a song through Library, and uses its playing flag to choose the play or pause
 * icon. Control taps send callback actions, and taps on art or text send the action built by
 * openApp. Cover bitmaps come from coverFor, which yields null on first composition and fills in
 * once loading finishes. card applies the opacity setting, themed builds the colour scheme, and
 * boot plus onMain prepare the data stores before callback work runs.
 */
package com.lorvilor.player.widget

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.GlanceTheme
import androidx.glance.Image
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalSize
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.cornerRadius
import androidx.glance.background
import androidx.glance.layout.Alignment
import androidx.glance.layout.Box
import androidx.glance.layout.Column
import androidx.glance.layout.ContentScale
import androidx.glance.layout.Row
import androidx.glance.layout.Spacer
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.material3.ColorProviders
import androidx.glance.text.FontWeight
import androidx.glance.text.Text
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import com.lorvilor.player.MainActivity
import com.lorvilor.player.R
import com.lorvilor.player.data.ArtCache
import com.lorvilor.player.data.Covers
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.ui.theme.ColorSource
import com.lorvilor.player.ui.theme.ThemeEngine
import com.lorvilor.player.ui.theme.ThemeMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Key that openApp uses to attach its launchApp flag to every open-app action.
 */
internal val OpenPlayer = ActionParameters.Key<Boolean>("open_player")

@Composable
internal fun ControlsContent(context: Context, now: WidgetNow) {
    val c = GlanceTheme.colors
    // A null id, or an id Library doesn't know, leaves song null, so the texts fall back to
    // "Swell" and "Nothing playing".
    val song = now.id?.let { Library.byId(it) }
    // Null while loading or when nothing is playing; the cover box then shows only its
    // primaryContainer fill.
    val art = coverFor(context, now.id, 160)
    Row(
        modifier = GlanceModifier
            .card(c.secondaryContainer)
            .padding(horizontal = 10.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = GlanceModifier
                .size(40.dp)
                .cornerRadius(12.dp)
                .background(c.primaryContainer)
                .clickable(openApp(launchApp = true))
        ) {
            if (art != null) {
                Image(
                    provider = ImageProvider(art),
                    contentDescription = "Cover",
                    modifier = GlanceModifier.fillMaxSize().cornerRadius(12.dp),
                    contentScale = ContentScale.Crop
                )
            }
        }
        Spacer(GlanceModifier.width(10.dp))
        // defaultWeight gives the text column whatever width the fixed-size cover, spacer and
        // three buttons leave over.
        Column(
            GlanceModifier
                .defaultWeight()
                .clickable(openApp(launchApp = true))
        ) {
            Text(
                song?.title ?: "Swell",
                style = TextStyle(color = c.onSecondaryContainer, fontWeight = FontWeight.Bold, fontSize = 14.sp),
                maxLines = 1
            )
            Text(
                song?.artist ?: "Nothing playing",
                style = TextStyle(color = c.onSecondaryContainer, fontSize = 12.sp),
                maxLines = 1
            )
        }
        // A null background draws previous and next as bare icons, so only the toggle button gets
        // a filled primary circle.
        CtlButton(R.drawable.ic_w_prev, "Previous", 36, null, c.onSecondaryContainer, actionRunCallback<PrevAction>())
        // The icon and label name the action a tap will do, so while playing the button shows
        // Pause.
        CtlButton(
            if (now.playing) R.drawable.ic_w_pause else R.drawable.ic_w_play,
            if (now.playing) "Pause" else "Play",
            40, c.primary, c.onPrimary, actionRunCallback<ToggleAction>()
        )
        CtlButton(R.drawable.ic_w_next, "Next", 36, null, c.onSecondaryContainer, actionRunCallback<NextAction>())
    }
}

@Composable
internal fun CoverContent(context: Context, now: WidgetNow) {
    val c = GlanceTheme.colors
    val size = LocalSize.current
    // Widgets wider than 200dp get 512 px art and narrower ones get 256 px. For example, a width
    // of 250dp requests 512. Because px is a produceState key, crossing this width reloads the
    // art.
    val art = coverFor(context, now.id, if (size.width.value > 200f) 512 else 256)
    Box(
        modifier = GlanceModifier
            .card(c.primaryContainer)
            .clickable(openApp(launchApp = true)),
        contentAlignment = Alignment.BottomEnd
    ) {
        if (art != null) {
            Image(
                provider = ImageProvider(art),
                contentDescription = now.id?.let { Library.byId(it)?.title } ?: "Cover",
                modifier = GlanceModifier.fillMaxSize().cornerRadius(24.dp),
                contentScale = ContentScale.Crop
            )
        } else {
            // This branch also shows while the art is still loading, because coverFor starts at
            // null.
            Box(
                modifier = GlanceModifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    provider = ImageProvider(R.drawable.ic_w_note),
                    contentDescription = null,
                    modifier = GlanceModifier.size(48.dp),
                    colorFilter = ColorFilter.tint(c.onPrimaryContainer)
                )
            }
        }
        Box(modifier = GlanceModifier.padding(10.dp)) {
            // The button carries its own ToggleAction, so it doesn't depend on the card's open-app
            // click.
            CtlButton(
                if (now.playing) R.drawable.ic_w_pause else R.drawable.ic_w_play,
                if (now.playing) "Pause" else "Play",
                48, c.primary, c.onPrimary, actionRunCallback<ToggleAction>()
            )
        }
    }
}

/**
 * Round icon button whose corner radius and icon size are both half of size. A size of 40 gives a
 * 20dp radius and a 20dp icon; 36 gives 18dp; 48 gives 24dp.
 */
@Composable
internal fun CtlButton(
    icon: Int,
    desc: String,
    size: Int,
    bg: ColorProvider?,
    tint: ColorProvider,
    action: Action
) {
    Box(
        modifier = GlanceModifier
            .size(size.dp)
            .cornerRadius((size / 2).dp)
            .let { m -> if (bg != null) m.background(bg) else m }
            .clickable(action),
        contentAlignment = Alignment.Center
    ) {
        Image(
            provider = ImageProvider(icon), contentDescription = desc,
            modifier = GlanceModifier.size((size * 0.5f).toInt().dp),
            colorFilter = ColorFilter.tint(tint)
        )
    }
}

@Composable
internal fun NowPlayingContent(context: Context, now: WidgetNow) {
    val c = GlanceTheme.colors
    val size = LocalSize.current
    val song = now.id?.let { Library.byId(it) }
    // Art fills the height left after the card padding.
    val artDp = (size.height.value - 28f).coerceIn(48f, 160f).toInt()
    // Art shows only if more than 150dp of width remains beside it. At width 250 with artDp 82 the
    // remainder is 168, so art shows. At width 200 the remainder is 118, so it is hidden.
    val wide = size.width.value - artDp > 150f
    // Always loads 256 px art, whatever artDp is, even when the narrow layout never shows it.
    val art = coverFor(context, now.id, 256)
    Row(
        modifier = GlanceModifier.card(c.surface).padding(14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (wide) {
            Box(
                modifier = GlanceModifier.size(artDp.dp).cornerRadius(18.dp)
                    .background(c.primaryContainer)
                    .clickable(openApp(launchApp = true))
            ) {
                if (art != null) {
                    Image(
                        provider = ImageProvider(art),
                        contentDescription = "Cover",
                        modifier = GlanceModifier.fillMaxSize().cornerRadius(18.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
            Spacer(GlanceModifier.width(14.dp))
        }
        // fillMaxHeight with CenterVertically keeps the text and controls together as one block,
        // centred in the card.
        Column(
            GlanceModifier.defaultWeight().fillMaxHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the text block opens the app; the button row below keeps its own actions.
            Column(GlanceModifier.fillMaxWidth().clickable(openApp(launchApp = true))) {
                Text(
                    song?.title ?: "Swell",
                    style = TextStyle(color = c.onSurface, fontWeight = FontWeight.Bold, fontSize = 16.sp),
                    maxLines = 1
                )
                Text(
                    song?.artist ?: "Tap to pick some music",
                    style = TextStyle(color = c.onSurfaceVariant, fontSize = 13.sp),
                    maxLines = 1
                )
            }
            Spacer(GlanceModifier.height(10.dp))
            Row(
                modifier = GlanceModifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                CtlButton(R.drawable.ic_w_prev, "Previous", 40, null, c.onSurface, actionRunCallback<PrevAction>())
                Spacer(GlanceModifier.width(6.dp))
                CtlButton(
                    if (now.playing) R.drawable.ic_w_pause else R.drawable.ic_w_play,
                    if (now.playing) "Pause" else "Play",
                    48, c.primary, c.onPrimary, actionRunCallback<ToggleAction>()
                )
                Spacer(GlanceModifier.width(6.dp))
                CtlButton(R.drawable.ic_w_next, "Next", 40, null, c.onSurface, actionRunCallback<NextAction>())
            }
        }
    }
}

@Composable
internal fun QuickContent() {
    val c = GlanceTheme.colors
    Column(
        modifier = GlanceModifier.card(c.surface).padding(12.dp)
    ) {
        Text(
            text = "Swell",
            modifier = GlanceModifier
                .padding(start = 4.dp, end = 0.dp, top = 0.dp, bottom = 8.dp)
                .clickable(openApp(launchApp = false)),
            style = TextStyle(color = c.primary, fontWeight = FontWeight.Bold, fontSize = 18.sp)
        )
        // defaultWeight on this row hands the tiles all the height left below the title, which
        // each tile then fills.
        Row(modifier = GlanceModifier.fillMaxWidth().defaultWeight()) {
            QuickTile(
                R.drawable.ic_w_shuffle, "Shuffle all", c.primaryContainer, c.onPrimaryContainer,
                actionRunCallback<ShuffleAllAction>(), GlanceModifier.defaultWeight()
            )
            Spacer(GlanceModifier.width(8.dp))
            QuickTile(
                R.drawable.ic_w_recent, "New songs", c.tertiaryContainer, c.onTertiaryContainer,
                actionRunCallback<RecentAction>(), GlanceModifier.defaultWeight()
            )
            Spacer(GlanceModifier.width(8.dp))
            QuickTile(
                R.drawable.ic_w_play, "Resume", c.secondaryContainer, c.onSecondaryContainer,
                actionRunCallback<ResumeAction>(), GlanceModifier.defaultWeight()
            )
        }
    }
}

@Composable
internal fun QuickTile(
    icon: Int,
    label: String,
    bg: ColorProvider,
    fg: ColorProvider,
    action: Action,
    modifier: GlanceModifier
) {
    Column(
        modifier = modifier
            .fillMaxHeight()
            .cornerRadius(18.dp)
            .background(bg)
            .clickable(action)
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            provider = ImageProvider(icon), contentDescription = null,
            modifier = GlanceModifier.size(26.dp),
            colorFilter = ColorFilter.tint(fg)
        )
        Spacer(GlanceModifier.height(4.dp))
        Text(
            label,
            style = TextStyle(color = fg, fontWeight = FontWeight.Medium, fontSize = 12.sp),
            maxLines = 1
        )
    }
}

// Rounded widget background, faded by the widget opacity setting.
@Composable
private fun GlanceModifier.card(color: ColorProvider): GlanceModifier {
    // Collecting the settings flow recomposes the widget when the opacity setting changes.
    val opacity = SettingsStore.settings.collectAsState().value.widgetOpacity
    // At 0.99 or above, the provider is kept unchanged. Below that, the colour is resolved once
    // against the current context and its alpha is replaced, so 0.6 paints the background at 60%
    // alpha.
    val fill = if (opacity >= 0.99f) color else ColorProvider(color.getColor(LocalContext.current).copy(alpha = opacity))
    // Fills the widget, marks it as the widget background, rounds it by 24dp, then paints the
    // faded fill inside the rounded shape.
    return fillMaxSize()
        .appWidgetBackground()
        .cornerRadius(24.dp)
        .background(fill)
}

// Loads the cached cover art, or renders a generated cover when there is none.
@Composable
private fun coverFor(context: Context, id: String?, px: Int): Bitmap? {
    // The Classic colour source uses this fixed seed; any other source uses the theme's stored
    // seed.
    val seed = SettingsStore.value.theme.run {
        if (source == ColorSource.Classic) 0xFF1E88A8.toInt() else seed
    }
    // Keyed on id and px, so a new song or size restarts the load. The seed is captured at
    // composition time.
    return produceState<Bitmap?>(initialValue = null, id, px) {
        value = when {
            // With no id, nothing is loaded or rendered, and the result stays null.
            id == null -> null
            else -> {
                val song = Library.byId(id)
                // Cached art wins; a generated cover is rendered only when the cache has nothing
                // at this size.
                val real = ArtCache.load(id, px)
                real ?: Covers.render(
                    song?.albumKey ?: id,
                    song?.album?.takeIf { it != "Unknown album" } ?: song?.title ?: "",
                    ThemeEngine.systemSeed(context)?.takeIf {
                        SettingsStore.value.theme.source == ColorSource.System
                    } ?: seed,
                    px
                )
            }
        }
    }.value
}

@Composable
internal fun themed(context: Context): androidx.glance.color.ColorProviders {
    val settings by SettingsStore.settings.collectAsState()
    val nowSeed by ArtCache.nowSeed.collectAsState()
    // A null seed when artColors is off means the cover's colours never affect the scheme.
    val seed = if (settings.artColors) nowSeed else null
    // Cached per theme and seed, so ThemeEngine.resolve runs again only when one of them changes.
    return remember(settings.theme, seed) {
        val resolved = ThemeEngine.resolve(context, settings.theme, seed)
        when (settings.theme.mode) {
            // Dark and Black pass the dark scheme for both day and night, forcing it. System
            // passes light then dark so the platform picks one by night mode.
            ThemeMode.Dark, ThemeMode.Black -> ColorProviders(resolved.dark, resolved.dark)
            ThemeMode.Light -> ColorProviders(resolved.light, resolved.light)
            ThemeMode.System -> ColorProviders(resolved.light, resolved.dark)
        }
    }
}

/**
 * Initializes the data stores and loads the widget's own state.
 */
internal fun boot(context: Context) {
    SettingsStore.init(context)
    Library.init(context)
    Playlists.init(context)
    ArtCache.init(context)
    SwellWidget.load(context)
}

/**
 * boot runs on the caller's dispatcher; only block moves to the main thread. The call returns
 * after block finishes.
 */
internal suspend fun onMain(context: Context, block: suspend () -> Unit) {
    boot(context)
    withContext(Dispatchers.Main) { block() }
}

// Launches the app, passing whether the player screen should be opened.
internal fun openApp(launchApp: Boolean): Action =
    actionStartActivity<MainActivity>(actionParametersOf(OpenPlayer to launchApp))
