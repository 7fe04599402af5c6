/*
 * The screens under the library. DetailScreen shows an album, an artist (its albums, then its
 * songs), a folder or the hundred newest songs. SearchScreen finds songs, artists and albums as
 * the query is typed. PlaylistScreen plays a playlist, reorders its entries by drag, removes them
 * by swipe or menu, and renames, exports (as M3U, to a document the user creates) or deletes it.
 */
package com.lorvilor.player.ui.library

import android.content.Context
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.Delete
import androidx.compose.material.icons.rounded.DragHandle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Artist
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.Playlist
import com.lorvilor.player.data.Playlists
import com.lorvilor.player.data.Song
import com.lorvilor.player.data.SongSort
import com.lorvilor.player.ui.LocalNav
import com.lorvilor.player.ui.Screen
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.common.SectionHeader
import com.lorvilor.player.ui.common.SongRow
import com.lorvilor.player.ui.common.dragHandle
import com.lorvilor.player.ui.common.draggedItem
import com.lorvilor.player.ui.common.plural
import com.lorvilor.player.ui.common.rememberHaptic
import com.lorvilor.player.ui.common.rememberReorder
import com.lorvilor.player.ui.glass.GlassDialogWindow
import com.lorvilor.player.ui.glass.glassContainer
import com.lorvilor.player.ui.theme.LocalSettings

/**
 * Picks what to draw from the screen's subtype. Each branch derives its list from the current
 * songs inside remember, so the list is rebuilt only when the songs flow emits or the screen
 * changes (for folders, also the sort settings). A screen of any other type draws nothing. When an
 * album or artist is no longer found, only the bar with the back arrow shows.
 */
@Composable
fun DetailScreen(screen: Screen) {
    // Collecting the library's songs as state makes every derived list below recompute whenever
    // the library changes.
    val songs by Library.songs.collectAsState()
    val settings = LocalSettings.current
    val nav = LocalNav.current
    // Big art keeps the player's cover shape, but a circle is kept for artists.
    val shape = if (settings.artShape == ArtShape.Circle) ArtShape.Rounded else settings.artShape
    when (screen) {
        is Screen.AlbumS -> {
            // Albums are regrouped from the whole library and matched on key, the same key that
            // AlbumsTab and the artist screen pass to Screen.AlbumS. No match leaves album null,
            // so the title is empty and no list is drawn.
            val album = remember(songs, screen) { Library.albums(songs).firstOrNull { it.key == screen.key } }
            DetailSection(album?.title.orEmpty()) {
                if (album != null) LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
                    // The hero's cover comes from the album's first song, and Play and Shuffle
                    // take the whole album in its listed order.
                    item { Hero(album.songs.first(), album.title, "Album · ${album.artist}", shape, album.songs) }
                    // Track numbers show only when positive: track 7 gives index 7, while 0 or a
                    // negative value becomes null and the row shows none. Keying rows by song id
                    // lets Compose keep each row's state when the list changes.
                    items(album.songs, key = { it.id }) { s -> SongRow(s, PlayFromAction(album.songs, s), index = s.track.takeIf { it > 0 }) }
                }
            }
        }
        is Screen.ArtistS -> {
            // In album and track order.
            val artist = remember(songs, screen) {
                // The whole library is sorted by SongSort.Artist before grouping, which fixes the
                // order of the artist's songs. The artist is then found by exact, case-sensitive
                // name, and is null when no song carries that name any more.
                Library.artists(Library.sorted(songs, SongSort.Artist, false)).firstOrNull { it.name == screen.name }
            }
            // The title comes from the screen rather than from the lookup, so the name shows even
            // when artist is null.
            DetailSection(screen.name) {
                if (artist != null) LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
                    // Artists always get a circle here, whatever shape was computed above.
                    item { Hero(artist.songs.first(), artist.name, "Artist", ArtShape.Circle, artist.songs) }
                    item { SectionHeader("Albums") }
                    // Albums are grouped from this artist's songs only, so each row's count covers
                    // just this artist's songs. Tapping a row opens the album screen by its key.
                    items(Library.albums(artist.songs), key = { it.key }) { a ->
                        GroupRow(a.songs.first(), a.title, plural(a.songs.size, "song"), settings.listArtShape) { nav.go(Screen.AlbumS(a.key)) }
                    }
                    item { SectionHeader("Songs") }
                    // The row content is built once here, over the artist's songs, and is called
                    // below with the item scope and an index.
                    val row = ArtistSongItem(artist.songs, artist)
                    // Rows are generated by count and keyed by the song id at each index, so a key
                    // follows its song if the order changes.
                    items(artist.songs.size, { artist.songs[it].id }) { row(this, it) }
                }
            }
        }
        is Screen.FolderS -> {
            // Besides songs and screen, the sort setting and its direction are keys, so picking
            // another order in the sort menu re-sorts the folder at once. Membership is an exact
            // match of a song's folder on the screen's name.
            val list = remember(songs, screen, settings.songSort, settings.sortDescending) {
                Library.sorted(songs.filter { it.folder == screen.name }, settings.songSort, settings.sortDescending)
            }
            // The folder name serves as both the bar title and the hero title, with "Folder" as
            // its kind.
            DetailSection(screen.name) { SongsDetail(list, screen.name, "Folder", shape) }
        }
        Screen.Recent -> {
            // The list is sorted by SongSort.Added in the non-descending direction and cut to its
            // first 100 entries, so a library of 40 songs shows all 40. The user's sort settings
            // are not keys here, so they never change this list.
            val list = remember(songs) { Library.sorted(songs, SongSort.Added, false).take(100) }
            DetailSection("Recently added") { SongsDetail(list, "Recently added", "Newest songs", shape) }
        }
        else -> {}
    }
}

/** A folder's or the newest songs: the hero, then the songs, each playing the list from itself. */
@Composable
private fun SongsDetail(list: List<Song>, title: String, kind: String, shape: ArtShape) {
    val row = SongsDetailRow(list, list)
    LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
        // Hero needs a first song for its art, so an empty list gets no hero and shows just the
        // bar over an empty column.
        if (list.isNotEmpty()) item { Hero(list.first(), title, kind, shape, list) }
        // Items are generated by count, with key and content type looked up from the same list
        // through helper objects, and the prebuilt row is drawn for each index.
        items(list.size, SongsDetailKey({ it.id }, list), SongsDetailContentType(SongsDetailNoContentType, list)) { row(this, it) }
    }
}

/** A screen under the library: a back arrow, the [title] and a [menu], over the [content]. */
@Composable
fun DetailSection(title: String, menu: @Composable () -> Unit = {}, content: @Composable () -> Unit) {
    // The detail screens and PlaylistScreen all use this layout: a fixed top bar under the status
    // bar inset, then the content below it in the column.
    val nav = LocalNav.current
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // Back goes through the shared navigator, the same call that SearchScreen's arrow
            // makes.
            IconButton({ nav.back() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
            // weight(1f) gives the title the width left after the arrow and the menu. A single
            // ellipsized line keeps a long name from pushing the menu off screen.
            Text(title, Modifier.weight(1f), maxLines = 1, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.titleLarge)
            // The menu sits at the row's end; with the default argument it adds nothing.
            menu()
        }
        content()
    }
}

/**
 * Filters the whole library on every change of the trimmed query, using matches that ignore case,
 * so "beat" finds an artist named "The Beatles". An empty or all-space query yields three empty
 * lists, and so an empty screen below the field.
 */
@Composable
fun SearchScreen() {
    val nav = LocalNav.current
    val settings = LocalSettings.current
    val songs by Library.songs.collectAsState()
    // rememberSaveable keeps the typed text across configuration changes such as rotation.
    var query by rememberSaveable { mutableStateOf("") }
    // The field shows the raw text, but only the trimmed text drives matching, so "  jazz " and
    // "jazz" give the same results.
    val q = query.trim()
    // Songs match by title, artist or album; artists by name; albums by title.
    val artists = remember(songs, q) { if (q.isEmpty()) emptyList() else Library.artists(songs).filter { it.name.contains(q, true) } }
    // Albums match on their title only, not on their artist.
    val albums = remember(songs, q) { if (q.isEmpty()) emptyList() else Library.albums(songs).filter { it.title.contains(q, true) } }
    // Each song matching on any of the three fields is listed once, and the matches are then
    // sorted by title in the non-descending direction.
    val hits = remember(songs, q) {
        if (q.isEmpty()) emptyList()
        else Library.sorted(songs.filter { it.title.contains(q, true) || it.artist.contains(q, true) || it.album.contains(q, true) }, SongSort.Title, false)
    }
    // The controller may be absent, hence the safe call when the search key is pressed.
    val keyboard = LocalSoftwareKeyboardController.current
    val focus = remember { FocusRequester() }
    // With Unit as its key, this effect runs once when the screen enters composition, so the field
    // gets focus without a tap.
    LaunchedEffect(Unit) { focus.requestFocus() }
    Column(Modifier.fillMaxSize().statusBarsPadding()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ nav.back() }) { Icon(Icons.AutoMirrored.Rounded.ArrowBack, "Back") }
            // The clear icon shows whenever any text is present, spaces included, and empties the
            // query in one tap. The search key only hides the keyboard, because results already
            // follow each keystroke.
            TextField(
                query, { query = it }, Modifier.weight(1f).focusRequester(focus),
                placeholder = { Text("Songs, artists, albums") }, singleLine = true,
                trailingIcon = { if (query.isNotEmpty()) IconButton({ query = "" }) { Icon(Icons.Rounded.Close, "Clear") } },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { keyboard?.hide() }),
                colors = TextFieldDefaults.colors(focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent),
            )
        }
        // The three row builders are made in each composition from the current result lists and
        // are called by index inside the lazy list.
        val artistRow = SearchArtistRow(artists, nav)
        val albumRow = SearchAlbumRow(albums, settings, nav)
        val songRow = SearchSongRow(hits, hits)
        LazyColumn(Modifier.fillMaxSize(), contentPadding = listPadding()) {
            // A section with no matches is left out whole, header included.
            if (artists.isNotEmpty()) {
                item { SectionHeader("Artists") }
                // Artist keys go through the same lookup that FoldersTab uses, with a cast to
                // Artist to read the name. Keys must stay unique across every item of this one
                // LazyColumn.
                items(artists.size, FolderKeyLookup({ (it as Artist).name }, artists), FolderTypeLookup(SearchArtistContentType, artists)) { artistRow(this, it) }
            }
            if (albums.isNotEmpty()) {
                item { SectionHeader("Albums") }
                items(albums.size, SearchAlbumKey({ it.key }, albums), SearchAlbumContentType(SearchAlbumNoContentType, albums)) { albumRow(this, it) }
            }
            if (hits.isNotEmpty()) {
                item { SectionHeader("Songs") }
                items(hits.size, SearchSongKey({ it.id }, hits), SearchSongContentType(SongsTabNoContentType, hits)) { songRow(this, it) }
            }
        }
    }
}

/** The list key of a playlist's header, which entries are never dropped onto. */
private const val HEAD = "head"

/** A playlist's song ids as entries; the same song may stand more than once, so each occurrence is numbered. */
private fun entriesOf(ids: List<String>): List<Entry> {
    // seen counts, per song id, how many times that id has appeared so far.
    val seen = HashMap<String, Int>()
    // merge stores 1 for a new id, or adds 1 to the existing count, and returns the new count. Ids
    // a, b, a give keys a#1, b#1, a#2, so every entry has a distinct key even when a song repeats.
    return ids.map { id -> Entry("$id#${seen.merge(id, 1) { a, b -> a + b }}", id) }
}

/**
 * Keeps two copies of the order: the stored playlist from Playlists.all, and entries, a local list
 * that drags and removals change first. A drop writes the move to the store, and a removal takes
 * the same index from both. When the stored ids change and no row is held, entries is rebuilt from
 * them. A playlist absent from the store leaves an empty title and no list or dialogs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PlaylistScreen(id: Long) {
    val nav = LocalNav.current
    val context = LocalContext.current
    val all by Playlists.all.collectAsState()
    val songs by Library.songs.collectAsState()
    // The playlist is looked up again on each composition, so renames and moves show here once the
    // flow emits.
    val playlist = all.firstOrNull { it.id == id }
    // Maps each id to its song. Entries whose song is not in the library find nothing here and are
    // skipped when drawn and when played.
    val byId = remember(songs) { songs.associateBy { it.id } }
    // These three flags use plain remember, so an open menu or dialog closes when the activity is
    // recreated.
    val menu = remember { mutableStateOf(false) }
    val renaming = remember { mutableStateOf(false) }
    val deleting = remember { mutableStateOf(false) }
    // The picker creates an M3U document. A cancelled picker gives a null uri and nothing is
    // written; nothing is written either when the playlist is absent from the store.
    val export = rememberLauncherForActivityResult(ActivityResultContracts.CreateDocument("audio/x-mpegurl")) { uri ->
        if (uri != null && playlist != null) exportPlaylistToM3u(playlist, context, uri)
    }
    // A local mirror of the entries, so a dragged row moves at once; the playlist follows on drop.
    val entries = remember { mutableStateListOf<Entry>().apply { addAll(entriesOf(playlist?.songIds.orEmpty())) } }
    // The same list state goes to the LazyColumn and to rememberReorder.
    val listState = rememberLazyListState()
    // Haptic feedback that is handed to each drag handle.
    val haptic = rememberHaptic()
    // Item 0 is the header, so list indexes are one past the entries'.
    val reorder = rememberReorder(
        listState,
        { from, to -> entries.add(to - 1, entries.removeAt(from - 1)) },
        { from, to -> Playlists.move(id, from - 1, to - 1) },
        remember { { key -> key != HEAD } },
    )
    // entries is seeded only once by its remember, so this effect keeps it in step afterwards; it
    // reruns when the stored ids change or when a drag starts or ends. Example: removing the first
    // a from a#1, b#1, a#2 leaves b#1, a#2. If the store then holds b, a, entriesOf gives b#1,
    // a#1; the lists differ, so entries is replaced and its keys are renumbered.
    LaunchedEffect(playlist?.songIds, reorder.key) {
        // Not while a row is held: the drop brings the playlist in step.
        val fresh = entriesOf(playlist?.songIds.orEmpty())
        // When the fresh list equals the mirror, nothing is touched and no rows are rebuilt.
        if (reorder.key == null && fresh != entries.toList()) {
            // Clearing and refilling keeps the same state list object, which the reorder callbacks
            // and the rows' remove lambdas hold.
            entries.clear()
            entries.addAll(fresh)
        }
    }
    // The playable order follows the mirror, so Play and a row tap use the order on screen, minus
    // any songs the library lacks.
    val playable = entries.mapNotNull { byId[it.id] }
    // The top-bar menu is built from the flags and the launcher above and is passed as
    // DetailSection's menu slot.
    val body = PlaylistBody(menu, export, playlist, renaming, deleting)
    DetailSection(playlist?.name.orEmpty(), { body() }) {
        if (playlist != null) LazyColumn(Modifier.fillMaxSize(), listState, listPadding()) {
            // The header gets the playable songs as they stand in this composition.
            val header = PlaylistHeaderItem(playable, playlist)
            // HEAD makes the header item 0, so entry i sits at list index i + 1. Dragging list
            // item 3 onto item 1 moves entries[2] to position 0 and, on drop, calls
            // Playlists.move(id, 2, 0). The predicate passed to rememberReorder refuses the HEAD
            // key.
            item(HEAD) { header(this) }
            // Rows use the numbered entry keys, so a repeated song gets two rows with distinct
            // keys.
            itemsIndexed(entries, key = { _, e -> e.key }) { _, e ->
                val song = byId[e.id] ?: return@itemsIndexed
                // Taken out here at once, so a second call finds nothing to take.
                val remove = {
                    val i = entries.indexOf(e)
                    if (i >= 0) { entries.removeAt(i); Playlists.removeAt(id, i) }
                }
                // remove finds e's position when it is called rather than using an index captured
                // earlier, because drags move entries; it then takes the same index from the
                // store. A swipe is accepted only for an end-to-start movement, and remove runs
                // before the swipe is accepted.
                val swipe = rememberSwipeToDismissBoxState(confirmValueChange = {
                    if (it == SwipeToDismissBoxValue.EndToStart) remove()
                    it == SwipeToDismissBoxValue.EndToStart
                })
                // The red background is revealed under the sliding row. Start-to-end dismissal is
                // turned off, so only one swipe direction removes a row.
                SwipeToDismissBox(swipe, { RemoveBackground() }, Modifier.draggedItem(reorder, e.key), enableDismissFromStartToEnd = false) {
                    // The row paints the screen's background colour, so the red layer stays hidden
                    // until the row actually slides.
                    SongRow(
                        song, PlayFromAction(playable, song), Modifier.background(MaterialTheme.colorScheme.background),
                        trailing = {
                            Icon(Icons.Rounded.DragHandle, "Drag to reorder", Modifier.dragHandle(reorder, e.key, haptic).padding(8.dp),
                                tint = MaterialTheme.colorScheme.onSurfaceVariant)
                        },
                        menuExtra = { close ->
                            DropdownMenuItem(text = { Text("Remove from playlist") }, leadingIcon = { Icon(Icons.Rounded.Delete, null) },
                                onClick = { remove(); close() })
                        },
                    )
                }
            }
        }
    }
    // The dialog opens with the current name and passes the typed name to Playlists.rename.
    if (renaming.value && playlist != null) {
        NameDialog("Rename playlist", playlist.name, { renaming.value = false }) { Playlists.rename(id, it) }
    }
    // Delete clears the flag, removes the playlist from the store, then leaves the screen.
    if (deleting.value && playlist != null) AlertDialog(
        onDismissRequest = { deleting.value = false },
        title = { Text("Delete playlist") },
        text = { GlassDialogWindow(); Text("“${playlist.name}” is deleted. Its songs stay in your library.") },
        confirmButton = { TextButton({ deleting.value = false; Playlists.delete(id); nav.back() }) { Text("Delete") } },
        dismissButton = { TextButton({ deleting.value = false }) { Text("Cancel") } },
        containerColor = glassContainer(AlertDialogDefaults.containerColor),
    )
}

/** What shows under an entry swiped away. */
@Composable
private fun RemoveBackground() {
    // CenterEnd puts the bin icon on the side that an end-to-start swipe uncovers first.
    Box(Modifier.fillMaxSize().background(MaterialTheme.colorScheme.errorContainer).padding(horizontal = 24.dp), contentAlignment = Alignment.CenterEnd) {
        Icon(Icons.Rounded.Delete, null, tint = MaterialTheme.colorScheme.onErrorContainer)
    }
}

/**
 * Mode "wt" truncates the target before writing, so a shorter export leaves none of the old
 * content. A null stream from openOutputStream throws at !!, and that, like any write error, ends
 * in runCatching and the failure toast. Kotlin's toByteArray encodes the text as UTF-8.
 */
private fun exportPlaylistToM3u(p: Playlist, context: Context, uri: Uri) {
    val written = runCatching { context.contentResolver.openOutputStream(uri, "wt")!!.use { it.write(Playlists.toM3u(p).toByteArray()) } }
    // One toast shows either way, naming the playlist on success.
    Ui.INSTANCE.toast(if (written.isSuccess) "Exported “${p.name}”" else "Couldn't write that file")
}
