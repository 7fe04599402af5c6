/*
 * Renders one folder row of a lazy list by index, with no artwork but a rounded shape with the
 * folder icon, the folder name, its pluralized song count, and a click that opens the
 * folder.
 */
package com.lorvilor.player.ui.library

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Folder
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.Folder
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.common.plural

class FolderItemContent(
    private val items: List<Folder>,
    private val nav: Nav
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        val item = items[idx]
        // remember keyed on nav and item reuses the OpenFolderAction across recompositions until
        // either changes.
        GroupRow(null, item.name, plural(item.songs.size, "song"), ArtShape.Rounded, icon = Icons.Rounded.Folder, onClick = remember(nav, item) { OpenFolderAction(nav, item) })
    }
}
