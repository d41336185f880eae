/*
 * Renders one Text for label, as a three-argument function that a composable slot calls with its
 * scope, the Composer and a changed-flags number. invoke wraps the private Content composable and
 * runs it on that Composer with the same flags. Content then picks layout and style by colorSeed.
 * The only state is the two constructor values.
 */
package app.compose.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Text content for several composables, chosen by [colorSeed]: 0 elevated button,
 * 1 card (centred column), 2 button, 3 badge, otherwise animated visibility.
 */
class ComposeContentLambda(
    val label: String,
    val colorSeed: Int
) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // p1 is the caller's scope (row, column or animated visibility) and is not read; p2 must
        // be the Composer and p3 a Number, else the casts throw ClassCastException.
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // A @Composable lambda is, at runtime, a function taking the Composer and the changed Int,
        // so this cast lets plain invoke run it on the caller's composer.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    @Composable
    private fun Content() {
        // Any seed other than 0 to 3, negatives included, reaches the else branch: full-width text
        // with 8dp top padding.
        when (colorSeed) {
            0 -> Text(label)

            1 -> Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(label)
            }

            // The style comes from a_2.u, with its color overridden to onPrimary and its weight to
            // 800, and 4dp vertical padding is added.
            2 -> Text(
                label,
                Modifier.padding(vertical = 4.dp),
                style = org.bouncycastle.i18n.a_2.u(MaterialTheme.typography, currentComposer).copy(
                    color = MaterialTheme.colorScheme.onPrimary,
                    fontWeight = FontWeight(800),
                ),
            )

            3 -> {
                // A label of exactly "0" shows as "AD". Every other label, empty included, shows
                // unchanged.
                val contentText = if (label == "0") "AD" else label
                Text(
                    contentText,
                    style = MaterialTheme.typography.labelSmall.copy(
                        color = MaterialTheme.colorScheme.onPrimary,
                        fontSize = 14.sp,
                    ),
                )
            }

            else -> Text(
                label,
                Modifier.fillMaxWidth().padding(top = 8.dp),
                style = MaterialTheme.typography.bodyMedium.copy(color = Color(4293783536L)),
            )
        }
    }
}
