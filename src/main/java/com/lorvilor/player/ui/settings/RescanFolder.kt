/*
 * Rescans a saved folder tree and toasts the new-song count.
 */
package com.lorvilor.player.ui.settings

import android.net.Uri
import com.lorvilor.player.data.Library
import com.lorvilor.player.ui.Ui

/** Rescans the folder tree at [uriStr] and reports how many new songs were found. */
suspend fun rescanFolder(uriStr: String) {
    val uri = Uri.parse(uriStr)
    // Zero gives "Found 0 new".
    val added = Library.rescanTree(uri)
    Ui.INSTANCE.toast("Found $added new")
}
