/*
 * Renders the backup page: an explanation, Export and Import buttons that only start the caller's
 * launchers, the caller's message when it is present, and a closing hint. The file writing, the
 * reading and the text of msg all happen outside this function.
 */
package com.lorvilor.player.ui.settings

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/**
 * Backup page: export the theme to a small .json file, or import one, with the result message
 * shown below the buttons.
 */
@Composable
internal fun BackupContent(
    exportLauncher: ManagedActivityResultLauncher<String, Uri?>,
    importLauncher: ManagedActivityResultLauncher<Array<String>, Uri?>,
    msg: String?,
) {
    Text(
        "Export saves colours, fonts, shapes and layouts to a small .json file. Import it on another phone, or share it with a friend.",
        style = MaterialTheme.typography.bodySmall,
    )
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        OutlinedButton(
            onClick = { exportLauncher.launch("swell-theme.json") },
        ) {
            Text("Export")
        }
        OutlinedButton(
            onClick = { importLauncher.launch(arrayOf("application/json", "text/plain", "*/*")) },
        ) {
            Text("Import")
        }
    }
    // A null msg draws nothing, so no empty line sits before the hint.
    msg?.let {
        Text(
            it,
            color = MaterialTheme.colorScheme.primary,
        )
    }
    Hint("Your library, playlists and playback settings aren't touched.")
}
