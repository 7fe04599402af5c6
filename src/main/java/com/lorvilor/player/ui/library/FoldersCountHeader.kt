/*
 * Draws the one-line header above the folder list, giving the pluralized folder count in the muted
 * on-surface-variant color with label-medium type.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorvilor.player.data.Folder
import com.lorvilor.player.ui.common.plural

class FoldersCountHeader(
    private val folders: List<Folder>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The count comes from the list given at construction, so a new folder list needs a new
        // header to update; an empty list still shows a header.
        Text(plural(folders.size, "folder"), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelMedium, modifier = Modifier.padding(horizontal = 20.dp, vertical = 8.dp))
    }
}
