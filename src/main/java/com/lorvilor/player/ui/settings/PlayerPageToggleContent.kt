/*
 * Shows three now-playing toggles, each reading its current state from the settings snapshot given
 * at construction. Flipping one calls set with a function that copies the settings it receives and
 * replaces only that toggle's field, leaving every other field as it was.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.SwellSettings

internal class PlayerPageToggleContent(private val s: SwellSettings) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Toggle("Swipe cover to skip", "Swipe left for next, right for previous", s.swipeArt, { swipeChange(it) })
        Toggle("Keep screen on", "While the now-playing screen is open", s.keepScreenOn, { keepChange(it) })
        // Null takes the place of the description that the other two toggles pass.
        Toggle("Haptic feedback", null, s.haptics, { hapticsChange(it) })
    }
    companion object {
        private fun swipeChange(v: Boolean) { set { swipeWith(v, it) } }
        private fun swipeWith(v: Boolean, settings: SwellSettings): SwellSettings = settings.copy(swipeArt = v)
        private fun keepChange(v: Boolean) { set { keepWith(v, it) } }
        private fun keepWith(v: Boolean, settings: SwellSettings): SwellSettings = settings.copy(keepScreenOn = v)
        private fun hapticsChange(v: Boolean) { set { hapticsWith(v, it) } }
        private fun hapticsWith(v: Boolean, settings: SwellSettings): SwellSettings = settings.copy(haptics = v)
    }
}
