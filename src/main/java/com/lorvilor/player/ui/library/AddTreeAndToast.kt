/*
 * Adds the songs under a chosen folder tree to the library, then toasts how many were new.
 */
package com.lorvilor.player.ui.library

import android.net.Uri
import com.lorvilor.player.data.Library
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.common.plural

suspend fun addTreeAndToast(uri: Uri) {
    val n = Library.addTree(uri)
    Ui.INSTANCE.toast(if (n == 0) "No new music in that folder" else "Added ${plural(n, "song")}")
}
