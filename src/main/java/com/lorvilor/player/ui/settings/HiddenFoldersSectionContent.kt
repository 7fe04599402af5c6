/*
 * Shows the hidden-folders switch, a Scan now button under it and a fixed hint. Switching on saves
 * the setting and scans only when Library.canReadHidden allows it; otherwise it sets explain.value
 * to true.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SwellSettings

@Composable
internal fun HiddenFoldersSectionContent(
    settings: SwellSettings,
    scanHidden: () -> Unit,
    explain: MutableState<Boolean>,
) {
    // The switch reads as on only when the saved setting is true and access is available, so a
    // saved true without access shows as off.
    val on = settings.includeHidden && Library.canReadHidden()
    Toggle(
        "Include hidden folders",
        "Also finds songs in folders that start with a dot or are marked .nomedia, " +
            "which Android hides from music apps",
        on,
    ) { wanted ->
        if (!wanted) {
            set {
                it.copy(includeHidden = false)
            }
        } else if (Library.canReadHidden()) {
            // Access is checked again at the moment the switch is turned on. Only then is
            // includeHidden saved and a scan started right away, with no second tap needed.
            set {
                it.copy(includeHidden = true)
            }
            scanHidden()
        } else {
            // No access to hidden folders yet: show the explanation instead
            explain.value = true
        }
    }
    // Uses the same condition as the switch, so Scan now appears only while the switch reads as
    // on.
    AnimatedVisibility(settings.includeHidden && Library.canReadHidden()) {
        HiddenFoldersScanContent(scanHidden)
    }
    Hint(
        "Android/data and Android/obb are skipped: they belong to other apps. " +
            "Downloads from Spotify, Audiomack and similar apps are encrypted and " +
            "only play inside those apps, so they won't appear here.",
    )
}
