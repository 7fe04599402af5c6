/*
 * name is read at click time, so onOk gets the latest edited text, and close runs only after onOk
 * returns.
 */
package com.lorvilor.player.ui.library

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

// Confirm button: passes the entered name to onOk, then closes the dialog.
@Composable
fun NameDialogConfirm(onOk: (String) -> Unit, close: () -> Unit, name: MutableState<String>) {
    TextButton(onClick = { onOk(name.value); close() }) { NameDialogLabel() }
}
