/*
 * Turns each FontChoice into a font family and caches the result, so each choice is built at most
 * once per process. variable builds the multi-weight families from one variable font, Bebas gets a
 * single static face, and System maps to the default family.
 */
package com.lorvilor.player.ui.theme

import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import com.lorvilor.player.R
import com.lorvilor.player.data.FontChoice

@OptIn(ExperimentalTextApi::class)
object Fonts {
    /** Filled lazily by family and never cleared. */
    private val cache = HashMap<FontChoice, FontFamily>()

    // One entry per 'wght' value from 100 to 900, all from the same variable font resource.
    private fun variable(res: Int): FontFamily = FontFamily((100..900 step 100).map { w ->
        Font(res, FontWeight(w), variationSettings = FontVariation.Settings(FontVariation.weight(w)))
    })

    fun family(f: FontChoice): FontFamily = cache.getOrPut(f) {
        when (f) {
            FontChoice.System -> FontFamily.Default
            FontChoice.Inter -> variable(R.font.inter)
            FontChoice.Manrope -> variable(R.font.manrope)
            FontChoice.Outfit -> variable(R.font.outfit)
            FontChoice.Sora -> variable(R.font.sora)
            FontChoice.Lexend -> variable(R.font.lexend)
            FontChoice.DMSans -> variable(R.font.dmsans)
            FontChoice.SpaceGrotesk -> variable(R.font.spacegrotesk)
            FontChoice.Nunito -> variable(R.font.nunito)
            FontChoice.Quicksand -> variable(R.font.quicksand)
            FontChoice.Comfortaa -> variable(R.font.comfortaa)
            FontChoice.Playfair -> variable(R.font.playfair)
            FontChoice.Lora -> variable(R.font.lora)
            FontChoice.JetBrainsMono -> variable(R.font.jetbrainsmono)
            FontChoice.Bebas -> FontFamily(Font(R.font.bebasneue, FontWeight.Normal, variationSettings = FontVariation.Settings()))
        }
    }
}
