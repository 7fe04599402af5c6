/*
 * A click handler that navigates to the folder screen, naming the folder only by its name.
 */
package com.lorvilor.player.ui.library

import com.lorvilor.player.data.Folder
import com.lorvilor.player.ui.Nav
import com.lorvilor.player.ui.Screen

class OpenFolderAction(
    private val nav: Nav,
    private val folder: Folder
) : () -> Unit {
    override fun invoke() {
        nav.go(Screen.FolderS(folder.name))
    }
}
