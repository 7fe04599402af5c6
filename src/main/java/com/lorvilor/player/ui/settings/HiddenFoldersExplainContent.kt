/*
 * Passes a Got it label to x0_2.k together with an action that sets explain.value back to false.
 */
package com.lorvilor.player.ui.settings

import R.x0_2
import U.d0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun HiddenFoldersExplainContent(explain: d0_2) {
    x0_2.k(
        {
            explain.value = false
        },
    ) {
        Text("Got it")
    }
}
