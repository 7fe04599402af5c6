/*
 * Passes scanHidden and a Scan now label to OutlinedButton.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun HiddenFoldersScanContent(scanHidden: () -> Unit) {
    OutlinedButton(scanHidden) {
        Text("Scan now")
    }
}
