/*
 * Shows two independent artwork shape pickers, one for the now playing screen and one for list
 * rows.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.ArtShape
import com.lorvilor.player.data.SwellSettings

/** Artwork shape choices for the now playing screen and for lists. */
@Composable
internal fun ArtShapeSegmentsContent(settings: SwellSettings) {
    Text("Now playing", style = MaterialTheme.typography.bodyLarge)
    // Offers every ArtShape entry in declaration order, labelled by its label, and writes only
    // artShape; the list picker below changes listArtShape alone.
    Segmented(
        ArtShape.entries,
        settings.artShape,
        { it.label },
        { v -> set { it.copy(artShape = v) } }
    )
    Text("In lists", style = MaterialTheme.typography.bodyLarge)
    Segmented(
        ArtShape.entries,
        settings.listArtShape,
        { it.label },
        { v -> set { it.copy(listArtShape = v) } }
    )
}
