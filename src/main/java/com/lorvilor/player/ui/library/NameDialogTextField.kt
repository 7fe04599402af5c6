/*
 * Single-line field bound both ways to the caller's name state, which NameDialogConfirm reads on
 * confirm.
 */
package com.lorvilor.player.ui.library

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

// The editable name field; every change is written back to name.
@Composable
fun NameDialogTextField(name: MutableState<String>) {
    // The field shows name.value, so typed text appears only because every edit is written back
    // into name.
    TextField(
        value = name.value, onValueChange = { name.value = it }, modifier = Modifier.fillMaxWidth(),
        label = { Text("Name") }, singleLine = true
    )
}
