/*
 * Builds the background page: chips choose an NpBackground, the hint explains it, and the blur
 * slider animates in only while Blur is selected.
 */
package com.lorvilor.player.ui.settings

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import com.lorvilor.player.data.NpBackground
import com.lorvilor.player.data.SwellSettings

internal fun PlayerPageBackgroundContent(s: SwellSettings): @Composable () -> Unit = @Composable {
    Chips(NpBackground.entries, s.npBackground, { it.label }, { v -> set { it.copy(npBackground = v) } })
    // Below Android 12, the Blur hint gains a note that a gradient is used instead.
    Hint(s.npBackground.desc + if (s.npBackground == NpBackground.Blur && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) " (needs Android 12; a gradient is used instead)" else "")
    AnimatedVisibility(visible = s.npBackground == NpBackground.Blur, content = PlayerPageBlurContent(s))
}
