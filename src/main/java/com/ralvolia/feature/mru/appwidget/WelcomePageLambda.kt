/*
 * Draws a welcome page in Compose when invoked as a composable lambda with kind 7. first must be a
 * WelcomePageFragment that supplies the texts and the animation resource, and second a State whose
 * Boolean value starts and stops the animation. invoke casts the raw composer and change flags and
 * runs Content, which stacks the heading block, a weighted Lottie animation and the description
 * down the screen.
 */
package com.ralvolia.feature.mru.appwidget

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.compose.rememberLottieDynamicProperties
import com.airbnb.lottie.compose.rememberLottieDynamicProperty
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import easy.launcher.FontRes
import easy.launcher.welcome.WelcomePageFragment
import java.util.Locale

/**
 * ScreenLambda's kind 7, verbatim, in a file of its own: a welcome page's title, subtitle, tinted
 * animation and description. Nothing in the tree builds it (WelcomePageFragment draws WelcomeSurface).
 */
class WelcomePageLambda(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Throws ClassCastException unless composer is a Composer and changed is a Number; returns
     * Unit once the body has run.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composable lambda is cast to its (Composer, Int) form so it can be called directly
        // with the composer handed in.
        val content: @Composable () -> Unit = { Content() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    @Composable
    private fun Content() {
        // Any kind other than 7 composes nothing.
        when (kind) {
            7 -> {
                // The page's texts and animation resource come from this fragment, so first must
                // be one or this cast throws.
                val page = first as WelcomePageFragment
                // This single colour is used for all three texts and for the animation tint, so
                // changing it recolours everything together.
                val textColor = Color.White
                // SpaceBetween with 32 top and 64 bottom padding pins the heading block to the top
                // and the description to the bottom, leaving the animation between them.
                Column(
                    Modifier.fillMaxSize().padding(top = 32.dp, bottom = 64.dp),
                    Arrangement.SpaceBetween,
                    Alignment.CenterHorizontally
                ) {
                    // The title and subtitle sit in their own column, 8 apart.
                    Column(
                        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        Arrangement.spacedBy(8.dp),
                        Alignment.CenterHorizontally
                    ) {
                        // Uppercasing with Locale.ROOT keeps the title the same whatever the
                        // device language is.
                        Text(
                            page.title.uppercase(Locale.ROOT), Modifier.fillMaxWidth(), textColor,
                            fontFamily = FontFamily(Font(FontRes.exo_2)), textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.displayMedium
                        )
                        Text(
                            page.subtitle, Modifier.fillMaxWidth(), textColor, textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                    // The composition's value stays null until the raw resource has loaded.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(page.animationRes()))
                    // Tint every layer of the animation with the text color, applied with
                    // SRC_ATOP.
                    val tintFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        textColor.toArgb(), BlendModeCompat.SRC_ATOP
                    )
                    val dynamicProperties = rememberLottieDynamicProperties(
                        rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, tintFilter, "**")
                    )
                    // weight(1f) gives the animation all the height left after the texts, at a
                    // fixed width of 220. Playback follows the Boolean in second on each
                    // recomposition, and any other type there throws.
                    LottieAnimation(
                        composition, Modifier.weight(1f).width(220.dp),
                        isPlaying = (second as State<*>).value as Boolean, dynamicProperties = dynamicProperties
                    )
                    // The description is wider-padded than the heading block, 32 against 16 on
                    // each side.
                    Text(
                        page.description(), Modifier.fillMaxWidth().padding(horizontal = 32.dp), textColor,
                        textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium
                    )
                }
            }
        }
    }
}
