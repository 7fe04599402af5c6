/*
 * Scans the device for new songs, optionally in hidden folders too, and toasts the combined count.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Library
import com.lorvilor.player.data.SettingsStore
import com.lorvilor.player.ui.Ui
import com.lorvilor.player.ui.common.plural

suspend fun scanAndToast() {
    var n = Library.scanDevice()
    // Hidden folders are scanned only if the setting is on and they are readable.
    val scanHidden = SettingsStore.value.includeHidden && Library.canReadHidden()
    if (scanHidden) n += Library.scanHidden()
    val msg = if (n == 0)
        if (scanHidden) "No new songs found" else "No new songs in Music or Download"
    else "Found ${plural(n, "new song")}"
    Ui.INSTANCE.toast(msg)
}
