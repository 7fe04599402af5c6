/*
 * Draws the content of one font chip as a centred column: a large "Aa" sample in the family that
 * Fonts.family returns for the choice, above the choice's label in a small style. It holds no
 * state of its own; the surrounding chip, its selection look and its click come from
 * TextPageFontsLambda.
 */
package com.lorvilor.player.ui.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lorvilor.player.data.FontChoice
import com.lorvilor.player.ui.theme.Fonts

/** Content of one font chip on the Text page: a sample in the font and its label. */
internal class TextPageFontItem(private val choice: FontChoice) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.padding(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                "Aa",
                fontFamily = Fonts.family(choice),
                fontSize = 26.sp
            )
            // maxLines = 1 keeps a long label from wrapping onto extra lines under the sample.
            Text(
                choice.label,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}
