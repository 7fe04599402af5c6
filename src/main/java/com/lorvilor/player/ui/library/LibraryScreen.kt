/*
 * The library screen, the app's root: a header floating in glass over a pager of five tabs (songs,
 * albums, artists, folders, playlists), or the welcome card while the library is empty. The add
 * actions (pickers for files, a folder tree and an M3U file, and the scan behind the audio
 * permission) are built in one place, rememberAddActions, which the Sources settings page shares.
 * Also the rows and bars the library and detail screens share: GroupRow, Hero, PlayBar, NameDialog.
 */
package com.lorvilor.player.ui.library

import android.Manifest
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.QueueMusic
import androidx.compose.material.icons.automirrored.rounded.Sort
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.AudioFile
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material.icons.rounded.CreateNewFolder
import androidx.compose.material.icons.rounded.FileOpen
import androidx.compose.material.icons.rounded.PlayArrow
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Share
import androidx.compose.material.icons.rounded.Shuffle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Album
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Artist
import com.lorvilor.player.data.Folder
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SongSort
import com.lorvilor.player.data.StartTab
import com.lorvilor.player.playback.PlayerConn
import com.lorvilor.player.ui.LocalNav
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.common.Cover
import com.lorvilor.player.ui.common.plural
import com.lorvilor.player.ui.common.shapeFor
import com.lorvilor.player.ui.common.titleColor
import com.lorvilor.player.ui.common.totalLength
import com.lorvilor.player.ui.glass.GlassDialogWindow
import com.lorvilor.player.ui.glass.GlassSource
import com.lorvilor.player.ui.glass.glassContainer
import com.lorvilor.player.ui.glass.rememberGlassBackdrop
import com.lorvilor.player.ui.glass.seaGlass
import com.lorvilor.player.ui.theme.LocalSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Layers two children in a Box: the pages, drawn into a glass backdrop, then the header on top.
 * The header measures itself into top, which is handed down as LocalListTop so every list and the
 * welcome card begin below the header while still scrolling under it. An empty song list replaces
 * the whole pager with the welcome card.
 */
@Composable
fun LibraryScreen() {
    val songs by Library.songs.collectAsState()
    val settings = LocalSettings.current
    val nav = LocalNav.current
    val scope = rememberCoroutineScope()
    // The tab order is StartTab's declaration order, which is also the page order.
    val tabs = StartTab.entries
    // The pager opens on the tab the settings name; it has one page per tab.
    val pager = rememberPagerState(tabs.indexOf(settings.startTab)) { tabs.size }
    // One set of launchers serves the header, the welcome card and the tabs below.
    val actions = rememberAddActions()
    val addMenu = remember { mutableStateOf(false) }
    // The State object is passed on without being read here, so LibraryScreen itself does not read
    // busy.
    val busy = Library.busy.collectAsState()
    // The pages draw into their own backdrop, which the header samples as it floats over them;
    // the lists start below the header's measured height.
    val backdrop = rememberGlassBackdrop()
    // top starts at 0 dp, so until the header is first measured the lists start at the very top.
    var top by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current
    Box(Modifier.fillMaxSize()) {
        val pages = GlassPagesContent {
            CompositionLocalProvider(LocalListTop provides top) {
                // While there are no songs the pager is not composed, so no tab is reachable; the
                // welcome card takes the pager's place.
                if (songs.isEmpty()) Welcome(actions)
                else HorizontalPager(pager, Modifier.fillMaxSize()) { page -> LibraryScreenPagerContent(page, tabs, songs, actions) }
            }
        }
        // Drawn first, the pages lie under the header, and the backdrop captures them for the
        // header's glass.
        GlassSource(backdrop, Modifier.fillMaxSize()) { pages(this) }
        // onSizeChanged sits outside statusBarsPadding, so the measured height includes the status
        // bar inset: a 64 dp header under a 24 dp bar gives top = 88 dp. An opaque surface
        // background is added only when glass is off, while seaGlass is applied either way.
        Column(
            Modifier.fillMaxWidth()
                .onSizeChanged { top = with(density) { it.height.toDp() } }
                .then(if (settings.glass) Modifier else Modifier.background(MaterialTheme.colorScheme.surface))
                .seaGlass(RectangleShape, MaterialTheme.colorScheme.surface, backdrop = backdrop)
                .statusBarsPadding()
        ) {
            // The header gets the empty flag, the pager for switching tabs, and the add menu's
            // state and actions.
            LibraryScreenHeader(songs.isEmpty(), pager, settings.glass, nav, actions, addMenu, busy, tabs, scope)
        }
    }
}

/** How far the library's lists start below the header that floats over them. */
private val LocalListTop = compositionLocalOf { 0.dp }

/** The lists' padding: below the library header, and room at the end for the mini player. */
@Composable
internal fun listPadding() = PaddingValues(top = LocalListTop.current, bottom = 120.dp)

/**
 * A running scan or import: [done] is null while it is still opening its source, and [progress]
 * is null while the total is not known yet.
 */
data class ImportState(val label: String, val done: Int? = null, val progress: ImportProgress? = null)

/** How far a scan or import with a known [total] has come. */
data class ImportProgress(val done: Int, val total: Int) {
    // A total of 0 gives 0 instead of a division by zero, and 3 of 12 gives 0.25. The value is not
    // clamped, so a done count beyond total yields more than 1.
    val fraction: Float get() = if (total > 0) done.toFloat() / total else 0f
}

/** The library tabs' label colours: the theme's accent for the selected tab, muted text for the rest. */
object N3Pal {
    /**
     * This is a composable getter, so the colour is read from the theme at each composition and
     * follows theme changes.
     */
    val sage: Color @Composable get() = MaterialTheme.colorScheme.primary
}

/**
 * Muted text uses the theme's onSurfaceVariant, read the same way.
 */
val N3TextMuted: Color @Composable get() = MaterialTheme.colorScheme.onSurfaceVariant

// ── adding music ────────────────────────────────────────────────────────────

/**
 * The four ways to add music, each behind its system picker: several audio documents, a folder
 * tree whose read permission is kept, the device's Music and Download once the audio permission
 * is granted, and an M3U playlist. The library header, its welcome card, the Playlists tab and the
 * Sources settings page all use these.
 */
@Composable
fun rememberAddActions(): AddActions {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // A cancelled multi-document picker returns an empty list, which onSongFilesPicked ignores.
    val files = rememberLauncherForActivityResult(ActivityResultContracts.OpenMultipleDocuments()) { onSongFilesPicked(scope, it) }
    // A cancelled tree picker returns null, and nothing starts.
    val folder = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocumentTree()) { if (it != null) onFolderPicked(scope, it) }
    // The chosen M3U file is read directly in the result callback, without a coroutine.
    val m3u = rememberLauncherForActivityResult(ActivityResultContracts.OpenDocument()) { if (it != null) importPlaylistFile(context, it) }
    // Granted at once when the app already holds it; the scan starts only once it is granted.
    val audio = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { if (it) launchMusicScan(scope) }
    // Keyed on the four launchers, so the same AddActions object is returned across recompositions
    // while the launchers stay the same.
    return remember(files, folder, m3u, audio) {
        // The four lambdas are, in order: files of any audio type; the folder tree with no
        // starting location; the audio permission (READ_MEDIA_AUDIO from API 33,
        // READ_EXTERNAL_STORAGE before that); and an M3U document under any of four MIME types
        // used for it.
        AddActions(
            { files.launch(arrayOf("audio/*")) },
            { folder.launch(null) },
            { audio.launch(if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.READ_EXTERNAL_STORAGE) },
            { m3u.launch(arrayOf("audio/x-mpegurl", "audio/mpegurl", "application/x-mpegurl", "application/vnd.apple.mpegurl")) },
        )
    }
}

/**
 * An empty pick, as on cancel, starts no coroutine and shows no toast.
 */
private fun onSongFilesPicked(scope: CoroutineScope, uris: List<Uri>) {
    if (uris.isEmpty()) return
    scope.launch {
        // addFiles reports how many songs it added. A count of 0 gives the "No new songs" toast,
        // and any other count gives a pluralised one.
        val n = Library.addFiles(uris)
        Ui.INSTANCE.toast(if (n == 0) "No new songs" else "Added ${plural(n, "song")}")
    }
}

/**
 * The scope belongs to the composable that remembered it, so leaving that composition cancels a
 * running add.
 */
private fun onFolderPicked(scope: CoroutineScope, uri: Uri) {
    scope.launch { addTreeAndToast(uri) }
}

/**
 * This runs only from the permission callback, once the permission has been granted.
 */
private fun launchMusicScan(scope: CoroutineScope) {
    scope.launch { scanAndToast() }
}

/** A playlist from the M3U file at [uri], named after the file unless it names itself. */
private fun importPlaylistFile(context: Context, uri: Uri) {
    // Every step that can fail (the name query, the read and the parse) sits inside one
    // runCatching. When the query yields no name, the uri's last path segment is used.
    val read = runCatching {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment.orEmpty()
        // The file is read whole and decoded as UTF-8. A null stream fails at !! and is caught.
        val text = context.contentResolver.openInputStream(uri)!!.use { it.readBytes().decodeToString() }
        // The name is reduced to a bare title: "lists/Road Trip.m3u8" becomes "Road Trip", and a
        // name without a dot is kept whole after its last slash.
        Playlists.fromM3u(name.substringAfterLast('/').substringBeforeLast('.'), text)
    }
    // Any failure ends here with one toast. The return hands back the toast call's result as this
    // function's Unit.
    val (p, skipped) = read.getOrNull() ?: return Ui.INSTANCE.toast("Couldn't read that file")
    // skipped counts the entries fromM3u could not match; when it is above 0, the toast adds that
    // count.
    Ui.INSTANCE.toast(if (skipped == 0) "Imported “${p.name}”" else "Imported “${p.name}” · ${plural(skipped, "song")} not found")
}

/** The header's add menu. */
@Composable
fun AddMenu(expanded: Boolean, onDismiss: () -> Unit, actions: AddActions) {
    // Each item closes the menu before running its action, so the picker or permission prompt
    // opens over a closed menu.
    DropdownMenu(expanded, onDismiss, containerColor = glassContainer(MenuDefaults.containerColor)) {
        listOf(
            Triple("Add files", Icons.Rounded.AudioFile, actions.files),
            Triple("Add folder", Icons.Rounded.CreateNewFolder, actions.folder),
            Triple("Scan Music & Download", Icons.Rounded.Refresh, actions.scan),
            Triple("Import playlist (M3U)", Icons.Rounded.FileOpen, actions.importM3u),
        ).forEach { (label, icon, action) ->
            DropdownMenuItem(text = { Text(label) }, leadingIcon = { Icon(icon, null) }, onClick = { onDismiss(); action() })
        }
    }
}

/** The card an empty library shows: the same ways in as the add menu, and how sharing works. */
@Composable
fun Welcome(actions: AddActions) {
    // The top padding by LocalListTop keeps the card below the floating header, and vertical
    // scrolling lets the card fit short screens.
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(top = LocalListTop.current).padding(20.dp)) {
        Card(colors = CardDefaults.cardColors(containerColor = glassContainer(MaterialTheme.colorScheme.surfaceContainer))) {
            Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                Icon(Icons.Rounded.Add, "Add music", Modifier.size(40.dp), tint = MaterialTheme.colorScheme.primary)
                Text("No music yet", style = MaterialTheme.typography.titleLarge)
                Text("Add songs from your phone to start listening.", color = MaterialTheme.colorScheme.onSurfaceVariant)
                // The card shows buttons for files, a folder and the scan; it has no button for
                // M3U import.
                FilledTonalButton(actions.files, Modifier.fillMaxWidth()) { ButtonLabel(Icons.Rounded.AudioFile, "Add files") }
                FilledTonalButton(actions.folder, Modifier.fillMaxWidth()) { ButtonLabel(Icons.Rounded.CreateNewFolder, "Add a folder") }
                OutlinedButton(actions.scan, Modifier.fillMaxWidth()) { ButtonLabel(Icons.Rounded.Refresh, "Scan Music & Download") }
                Row(Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Rounded.Share, null, tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(14.dp))
                    Column {
                        Text("Share to Swell", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.titleSmall)
                        Text("In your file manager, chat or browser downloads, tap Share on an audio file and pick Swell. It's copied in with its title and artist.",
                            color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }
    }
}

/**
 * Written for a button's row content: the icon, an 8 dp gap, then the text.
 */
@Composable
private fun ButtonLabel(icon: ImageVector, text: String) {
    Icon(icon, null)
    Spacer(Modifier.width(8.dp))
    Text(text)
}

// ── tabs ────────────────────────────────────────────────────────────────────

@Composable
fun SongsTab(songs: List<Song>) {
    val s = LocalSettings.current
    // The list is re-sorted only when the songs or either sort setting change.
    val sorted = remember(songs, s.songSort, s.sortDescending) { Library.sorted(songs, s.songSort, s.sortDescending) }
    val row = SongsTabRow(sorted, sorted)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
        // Play and Shuffle take the sorted list, which is the order on screen, and the sort menu
        // sits in PlayBar's trailing slot.
        item { PlayBar(sorted, plural(sorted.size, "song")) { SortButton() } }
        // Rows are generated by count and keyed through SongsTabKey over the same sorted list.
        items(sorted.size, SongsTabKey({ it.id }, sorted), SongsTabContentType(SongsTabNoContentType, sorted)) { row(this, it) }
    }
}

@Composable
fun AlbumsTab(songs: List<Song>) {
    val s = LocalSettings.current
    val nav = LocalNav.current
    // Albums are grouped again only when the songs change, whichever layout is shown.
    val albums = remember(songs) { Library.albums(songs) }
    if (s.albumGrid) {
        // The column count comes straight from the settings.
        LazyVerticalGrid(GridCells.Fixed(s.gridColumns), Modifier.fillMaxSize(), contentPadding = listPadding()) {
            // maxLineSpan makes the album count span every column as one full-width line above the
            // tiles.
            item(span = { GridItemSpan(maxLineSpan) }) {
                Text(plural(albums.size, "album"), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium,
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
            }
            // Each tile opens the album screen by the album key that DetailScreen matches on.
            items(albums, key = { it.key }) { AlbumTile(it) { nav.go(Screen.AlbumS(it.key)) } }
        }
    } else {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
            items(albums, key = { it.key }) { a ->
                GroupRow(a.songs.first(), a.title, "${a.artist} · ${plural(a.songs.size, "song")}", s.listArtShape) { nav.go(Screen.AlbumS(a.key)) }
            }
        }
    }
}

/** An album in the grid: its cover over its title and artist. */
@Composable
fun AlbumTile(album: Album, onClick: () -> Unit) {
    val s = LocalSettings.current
    // The modifier order matters. The outer 6 dp spaces the tiles apart, clip rounds the touch
    // ripple, and the inner 6 dp pads the content inside the clickable area.
    Column(Modifier.padding(6.dp).clip(RoundedCornerShape(12.dp)).clickable(onClick = onClick).padding(6.dp)) {
        // fillMaxWidth with aspectRatio(1f) makes the cover a square as wide as its column; 160 dp
        // is the size handed to Cover and shapeFor.
        Cover(album.songs.first(), 160.dp, shapeFor(s.listArtShape, 160.dp), Modifier.fillMaxWidth().aspectRatio(1f), fill = true)
        Text(album.title, Modifier.padding(top = 6.dp), maxLines = 1, overflow = TextOverflow.Ellipsis, color = titleColor(),
            fontWeight = FontWeight(s.titleWeight.weight), style = MaterialTheme.typography.bodyMedium)
        Text(album.artist, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall)
    }
}

@Composable
fun ArtistsTab(songs: List<Song>) {
    val nav = LocalNav.current
    // Artists are grouped again only when the songs change. Rows are keyed by name, so names must
    // be unique in this list.
    val artists = remember(songs) { Library.artists(songs) }
    val row = ArtistsItemContent(artists, nav)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
        items(artists.size, { artists[it].name }) { row(this, it) }
    }
}

@Composable
fun FoldersTab(songs: List<Song>) {
    val nav = LocalNav.current
    val folders = remember(songs) { Library.folders(songs) }
    val header = FoldersCountHeader(folders)
    val row = FolderItemContent(folders, nav)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
        item { header(this) }
        // The key lookup casts each item to Folder and keys it by name. Content types go through
        // FolderNoContentType, which returns null for any argument.
        items(folders.size, FolderKeyLookup({ (it as Folder).name }, folders), FolderTypeLookup(FolderNoContentType, folders)) { row(this, it) }
    }
}

@Composable
fun PlaylistsTab(songs: List<Song>, add: AddActions) {
    val nav = LocalNav.current
    val shape = LocalSettings.current.listArtShape
    val playlists by Playlists.all.collectAsState()
    // Maps each id to its song, rebuilt when the songs change, so each playlist's cover can be
    // found.
    val byId = remember(songs) { songs.associateBy { it.id } }
    val naming = remember { mutableStateOf(false) }
    LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
        // Two fixed items come first: the new-playlist item, which gets the add actions and the
        // naming flag, then the recently added entry.
        item { PlaylistsNamingItem(add, naming) }
        item { RecentItem(songs, nav) }
        items(playlists, key = { it.id }) { p ->
            val art = p.songIds.firstNotNullOfOrNull { byId[it] }
            // The count covers every stored id, including ids whose song is missing, and the queue
            // icon is passed only when there is no art.
            GroupRow(art, p.name, plural(p.songIds.size, "song"), shape, Icons.AutoMirrored.Rounded.QueueMusic.takeIf { art == null }) {
                nav.go(Screen.PlaylistS(p.id))
            }
        }
    }
    // A new playlist starts from an empty name; OK creates it and opens its screen.
    if (naming.value) NameDialog("New playlist", "", { naming.value = false }) { createPlaylist(nav, it) }
}

private fun createPlaylist(nav: Nav, name: String) {
    // Playlists.create returns the new playlist, whose id picks the screen to open.
    nav.go(Screen.PlaylistS(Playlists.create(name).id))
}

/**
 * Artists are opened by name, which DetailScreen matches exactly.
 */
fun ArtistClickAction(nav: Nav, artist: Artist): () -> Unit = { nav.go(Screen.ArtistS(artist.name)) }

/** Plays the artist's songs from [song]. */
fun ArtistSongClick(artist: Artist, song: Song): () -> Unit = PlayFromAction(artist.songs, song)

// ── shared rows and bars ────────────────────────────────────────────────────

/** A row that opens a group of songs: its art (or [icon]), a title and a line below. */
@Composable
fun GroupRow(art: Song?, title: String, sub: String, shape: ArtShape, icon: ImageVector? = null, onClick: () -> Unit) {
    val s = LocalSettings.current
    // The art size and the row height both come from the density setting.
    val artDp = s.density.artDp.dp
    Row(
        Modifier.fillMaxWidth().height(s.density.rowDp.dp).clickable(onClick = onClick).padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The optional icon is layered over the cover. Over real art it is white on a 40% black
        // veil; with no art, as for a playlist whose songs are all missing, the veil is
        // transparent and the icon takes the accent colour.
        Box(contentAlignment = Alignment.Center) {
            Cover(art, artDp, shapeFor(shape, artDp))
            // Over art the icon sits on a dark veil; alone it takes the accent.
            if (icon != null) Box(
                Modifier.size(artDp).clip(shapeFor(shape, artDp)).background(if (art != null) Color.Black.copy(alpha = 0.4f) else Color.Transparent),
                contentAlignment = Alignment.Center,
            ) { Icon(icon, null, tint = if (art != null) Color.White else MaterialTheme.colorScheme.primary) }
        }
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives both lines the width left after the art and the spacer, so long text
        // ellipsizes.
        Column(Modifier.weight(1f)) {
            Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis, color = titleColor(),
                fontWeight = FontWeight(s.titleWeight.weight), style = MaterialTheme.typography.bodyLarge)
            Text(sub, maxLines = 1, overflow = TextOverflow.Ellipsis, color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The head of an album, artist, folder or playlist: big art, what it is, and play and shuffle. */
@Composable
fun Hero(art: Song, title: String, kind: String, shape: ArtShape, songs: List<Song>) {
    // Everything is centred. Play and Shuffle act on songs, while art only supplies the cover.
    Column(Modifier.fillMaxWidth().padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Cover(art, 200.dp, shapeFor(shape, 200.dp))
        Text(kind, Modifier.padding(top = 16.dp), color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelLarge)
        // Long titles get two lines before they ellipsize.
        Text(title, textAlign = TextAlign.Center, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.headlineSmall)
        // Shows the count and summed length of the same songs the buttons play.
        Text("${plural(songs.size, "song")} · ${totalLength(songs)}", color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall)
        Row(Modifier.padding(top = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Button({ playAllInOrder(songs) }) { ButtonLabel(Icons.Rounded.PlayArrow, "Play") }
            FilledTonalButton({ shuffleSongs(songs) }) { ButtonLabel(Icons.Rounded.Shuffle, "Shuffle") }
        }
    }
}

/** The bar over a song list: its [label], then [trailing], shuffle and play all. */
@Composable
fun PlayBar(songs: List<Song>, label: String, trailing: @Composable () -> Unit = {}) {
    // The label's weight pushes the trailing content, Shuffle and Play to the row's end.
    Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 12.dp, top = 4.dp, bottom = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(label, Modifier.weight(1f), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium)
        trailing()
        IconButton({ shuffleSongs(songs) }) { Icon(Icons.Rounded.Shuffle, "Shuffle") }
        FilledIconButton({ playAllInOrder(songs) }) { Icon(Icons.Rounded.PlayArrow, "Play all") }
    }
}

/**
 * Plays the list in the order given.
 */
private fun playAllInOrder(songs: List<Song>) = PlayerConn.play(songs)

/**
 * Plays the same list, with shuffle requested from the player.
 */
private fun shuffleSongs(songs: List<Song>) = PlayerConn.play(songs, shuffle = true)

/** The song order: each sort, and the reverse; the choice is kept in the settings. */
@Composable
fun SortButton() {
    val s = LocalSettings.current
    var open by remember { mutableStateOf(false) }
    Box {
        IconButton({ open = true }) { Icon(Icons.AutoMirrored.Rounded.Sort, "Sort") }
        DropdownMenu(open, { open = false }, containerColor = glassContainer(MenuDefaults.containerColor)) {
            // Picking a sort writes only songSort and keeps the current direction. The check mark
            // follows the settings as read at composition.
            SongSort.entries.forEach { sort ->
                DropdownMenuItem(text = { Text(sort.label) }, onClick = { SettingsStore.update { it.copy(songSort = sort) }; open = false },
                    trailingIcon = { if (s.songSort == sort) Icon(Icons.Rounded.Check, "Selected") })
            }
            HorizontalDivider()
            // The toggle flips the stored value inside update, not the copy read at composition.
            DropdownMenuItem(text = { Text("Reverse order") }, onClick = { SettingsStore.update { it.copy(sortDescending = !it.sortDescending) }; open = false },
                trailingIcon = { if (s.sortDescending) Icon(Icons.Rounded.Check, "Selected") })
        }
    }
}

/** Asks for a name: [onOk] gets what was typed, then the dialog closes. */
@Composable
fun NameDialog(title: String, initial: String, onDismiss: () -> Unit, onOk: (String) -> Unit) {
    // remember has no key, so initial is read only once, and the typed text persists while the
    // dialog stays composed even if initial changes.
    val name = remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { GlassDialogWindow(); Text(title) },
        text = { NameDialogTextField(name) },
        confirmButton = { NameDialogConfirm(onOk, onDismiss, name) },
        dismissButton = { TextButton(onDismiss) { Text("Cancel") } },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

@Composable
fun NameDialogLabel() {
    // A fixed label that takes no parameters.
    Text("OK")
}
