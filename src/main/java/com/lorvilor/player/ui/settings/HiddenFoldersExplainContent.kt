/*
 * Passes a Got it label to TextButton together with an action that sets explain.value back to false.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
internal fun HiddenFoldersExplainContent(explain: MutableState<Boolean>) {
    TextButton(
        {
            explain.value = false
        },
    ) {
        Text("Got it")
    }
}
