/*
 * Runs Library.scanHidden and reports in a toast how many songs it found.
 */
package com.lorvilor.player.ui.settings

import com.lorvilor.player.data.Library
import com.lorvilor.player.ui.Ui

internal suspend fun scanHiddenFolders() {
    val found = Library.scanHidden()
    // Zero gets its own message; otherwise the plural follows the count, so 1 gives "Found 1 song"
    // and 3 gives "Found 3 songs".
    Ui.INSTANCE.toast(
        if (found == 0) {
            "No new songs in hidden folders"
        } else {
            "Found $found song" + (if (found == 1) "" else "s") + " in hidden folders"
        },
    )
}
