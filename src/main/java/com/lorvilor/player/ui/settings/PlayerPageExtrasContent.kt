/*
 * Shows the now-playing control style picker and a toggle for the extra buttons, reading current
 * values from the settings snapshot passed in. Each change goes to set as a function that copies
 * whatever settings it receives with one field replaced.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.runtime.Composable
import com.lorvilor.player.data.ControlStyle
import com.lorvilor.player.data.SwellSettings

internal class PlayerPageExtrasContent(private val s: SwellSettings) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Segmented(ControlStyle.entries, s.controlStyle, { labelOf(it) }, { styleChange(it) })
        Toggle("Extra buttons", "Sleep timer, speed, add to playlist and queue under the controls", s.npExtras, { npExtrasChange(it) })
    }
    companion object {
        private fun labelOf(style: ControlStyle): String {
            return style.label
        }
        /**
         * The copy is built from the settings set hands in, not from the captured snapshot s.
         */
        private fun styleChange(v: ControlStyle) { set { withStyle(v, it) } }
        private fun withStyle(style: ControlStyle, settings: SwellSettings): SwellSettings = settings.copy(controlStyle = style)
        private fun npExtrasChange(v: Boolean) { set { withExtras(v, it) } }
        private fun withExtras(v: Boolean, settings: SwellSettings): SwellSettings = settings.copy(npExtras = v)
    }
}
