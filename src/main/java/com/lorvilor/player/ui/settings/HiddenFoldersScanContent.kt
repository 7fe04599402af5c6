/*
 * Passes scanHidden and a Scan now label to x0_2.i.
 */
package com.lorvilor.player.ui.settings

import R.x0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun HiddenFoldersScanContent(scanHidden: () -> Unit) {
    x0_2.i(scanHidden) {
        Text("Scan now")
    }
}
