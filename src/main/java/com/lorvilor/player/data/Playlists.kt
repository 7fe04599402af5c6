/*
 * Keeps the user's playlists in memory as a StateFlow and mirrors them to a JSON array in the
 * app's files directory. init must run first, because it sets the file and loads it once. Every
 * mutator passes a transform to edit, which publishes the new list to observers and then rewrites
 * the whole file. Export turns a playlist's songs into M3U text. Import walks M3U lines, matches
 * each entry to a library song and creates a new playlist from the matches.
 */
package com.lorvilor.player.data

import android.content.Context
import android.net.Uri

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import org.json.JSONArray
import org.json.JSONObject

/**
 * Simple persisted store of user playlists (a tiny JSON file in app storage), loaded by [init].
 */
object Playlists {
  /**
   * Set once by init; edit writes here, so persisting depends on init having run.
   */
  private lateinit var file: File
  private val _all = MutableStateFlow<List<Playlist>>(emptyList())
  val all: StateFlow<List<Playlist>> = _all.asStateFlow()

  @Synchronized
  fun init(ctx: Context) {
    // Repeat calls return at once, so the file is read at most once.
    if (::file.isInitialized) return
    file = File(ctx.applicationContext.filesDir, "playlists.json")
    // A missing file, bad JSON or a missing id, name or songs key leaves the list empty; a missing
    // "created" reads as 0 through optLong.
    runCatching {
          val arr = JSONArray(file.readText())
          _all.value =
              (0 until arr.length()).map { i ->
                val o = arr.getJSONObject(i)
                val songsArr = o.getJSONArray("songs")
                Playlist(
                    id = o.getLong("id"),
                    name = o.getString("name"),
                    songIds = (0 until songsArr.length()).map { songsArr.getString(it) },
                    created = o.optLong("created"),
                )
              }
        }
        .onFailure { _all.value = emptyList() }
  }

  @Synchronized
  private fun edit(transform: (List<Playlist>) -> List<Playlist>) {
    // The transform runs on the current snapshot under the lock, so concurrent edits apply one
    // after another; observers see the change before the file is written.
    val before = _all.value
    _all.value = transform(before)
    val arr = JSONArray()
    _all.value.forEach { p ->
      arr.put(
          JSONObject()
              .put("id", p.id)
              .put("name", p.name)
              .put("created", p.created)
              .put("songs", JSONArray(p.songIds)))
    }
    // Write to a temp file, then rename it over playlists.json.
    runCatching {
      // The temp file is fully written before the rename replaces playlists.json. On an I/O
      // failure or a failed rename, the list goes back to what it was, so no unsaved change shows.
      val tmp = File(file.parentFile, "playlists.json.tmp")
      tmp.writeText(arr.toString())
      check(tmp.renameTo(file))
    }.onFailure { _all.value = before }
  }

  fun get(id: Long): Playlist? = _all.value.firstOrNull { it.id == id }

  fun create(name: String, songIds: List<String> = emptyList()): Playlist {
    // Both the id and created come from the clock, the id past the last one given out. A blank
    // name becomes "New playlist", and toList copies the caller's list.
    val p =
        Playlist(
            id = maxOf(System.currentTimeMillis(), (_all.value.maxOfOrNull { it.id } ?: 0) + 1),
            name = name.trim().ifEmpty { "New playlist" },
            songIds = songIds.toList(),
            created = System.currentTimeMillis())
    edit { it + p }
    return p
  }

  /**
   * Only ids not already present are appended, so [a,b] plus [b,c] gives [a,b,c]; repeats inside
   * the argument itself are not filtered.
   */
  fun add(playlistId: Long, songIds: List<String>) =
      edit { list ->
        list.map { p ->
          if (p.id != playlistId) p
          else p.copy(songIds = p.songIds + songIds.filter { it !in p.songIds })
        }
      }

  /**
   * An unknown id leaves the list unchanged but still rewrites the file.
   */
  fun delete(id: Long) = edit { list -> list.filter { it.id != id } }

  /** Drops every occurrence of the given song ids from every playlist. */
  fun dropSongs(ids: Set<String>) =
      edit { list -> list.map { p -> p.copy(songIds = p.songIds.filterNot { it in ids }) } }

  /**
   * A blank name keeps the old name.
   */
  fun rename(playlistId: Long, name: String) =
      edit { list ->
        list.map { if (it.id == playlistId) it.copy(name = name.trim().ifEmpty { it.name }) else it }
      }

  /** Move the entry at [from] to [to] within a playlist. */
  fun move(playlistId: Long, from: Int, to: Int) =
      edit { list ->
        list.map { p ->
          if (p.id != playlistId || from !in p.songIds.indices || to !in p.songIds.indices) p
          else p.copy(songIds = p.songIds.toMutableList().apply { add(to, removeAt(from)) })
        }
      }

  /** Remove the entry at a specific index; other entries with the same id stay. */
  fun removeAt(playlistId: Long, index: Int) =
      edit { list ->
        list.map { p ->
          if (p.id != playlistId) p
          else p.copy(songIds = p.songIds.filterIndexed { i, _ -> i != index })
        }
      }

  /** An M3U entry for a song: the file name for local files, else the song id. */
  private fun entryFor(s: Song): String =
      if (s.uri.scheme == "file") File(s.uri.path!!).name else s.id

  /** Writes a playlist as M3U text with #PLAYLIST: and #EXTINF: lines. */
  fun toM3u(p: Playlist): String {
    // Entries are written only for the songs Library.lookup returns, in that order.
    val songs = Library.lookup(p.songIds)
    return buildString {
      append("#EXTM3U\n")
      // Read back by fromM3u's #PLAYLIST: branch.
      append("#PLAYLIST:").append(p.name).append('\n')
      // Each song gives an #EXTINF line with whole seconds, so 185400 ms becomes 185, followed by
      // its entry line.
      songs.forEach { s ->
        append("#EXTINF:").append(s.durationMs / 1000).append(',').append(s.artist).append(" - ")
            .append(s.title).append('\n')
        append(entryFor(s)).append('\n')
      }
    }
  }

  /** Parses M3U text, resolving each entry against the library by id, file name, #EXTINF title or
   * title, and creates a playlist from it. Returns the playlist and the number of unresolved entries. */
  fun fromM3u(name: String, text: String): Pair<Playlist, Int> {
    val library = Library.songs.value
    val resolved = mutableListOf<String>()
    var skipped = 0
    var lastExtinf: String? = null
    // A #PLAYLIST: line overrides the given name, and a later one wins.
    var playlistName: String = name
    text.lineSequence()
        .map { it.trim().removePrefix("\uFEFF") }
        .filter { it.isNotEmpty() }
        .forEach { line ->
          when {
            line.startsWith("#PLAYLIST:") ->
                playlistName = line.substringAfter(':').trim().ifEmpty { name }
            // Keeps the text after the first comma, so "#EXTINF:185,A - T" gives "A - T"; a line
            // with no comma gives an empty string.
            line.startsWith("#EXTINF:") -> lastExtinf = line.substringAfter(',', "").trim()
            line.startsWith("#") -> Unit
            else -> {
              // Backslashes become slashes so Windows paths split too: "C:\Music\My%20Song.mp3"
              // becomes "my song.mp3".
              val bare = Uri.decode(line.replace('\\', '/').substringAfterLast('/')).lowercase()
              // Tries the exact id first, then the decoded last path segment of the id, then the
              // pending #EXTINF text, then the title against the entry name without its extension.
              val song =
                  library.firstOrNull { it.id == line }
                      ?: library.firstOrNull {
                        Uri.decode(it.id).substringAfterLast('/').lowercase() == bare
                      }
                      ?: lastExtinf?.let { t ->
                        library.firstOrNull {
                          "${it.artist} - ${it.title}".equals(t, true) || it.title.equals(t, true)
                        }
                      }
                      ?: library.firstOrNull { it.title.lowercase() == bare.substringBeforeLast('.') }
              // Clearing lastExtinf makes an #EXTINF apply only to the next entry.
              if (song != null) resolved += song.id else skipped++
              lastExtinf = null
            }
          }
        }
    // A playlist is always created and saved, even when nothing resolved; the count is the number
    // of unmatched entries.
    return Pair(create(playlistName, resolved), skipped)
  }
}
