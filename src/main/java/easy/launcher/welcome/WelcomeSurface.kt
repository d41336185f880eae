/*
 * Draws one wizard page in Compose: a Lottie animation from the page's raw resource above a
 * centered title and subtitle, and an optional button that calls the page's onAdvance. The done
 * flag only starts or stops the animation; the texts and button show whatever its value.
 */
package easy.launcher.welcome

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * A wizard page as WelcomePageFragment shows it: its animation, which plays once the page is
 * ready (selected), its title and subtitle, and its action, which advances the page.
 */
@Composable
fun WelcomeSurface(
    page: WelcomePageFragment,
    done: Boolean,
    title: String,
    subtitle: String,
    actionLabel: String?,
) {
    // The composition stays null until the raw resource loads, and the animation draws nothing
    // until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(page.icon))
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) gives the animation all height the texts and button leave free, pushing them
        // to the bottom.
        LottieAnimation(composition, isPlaying = done, modifier = Modifier.weight(1f))
        Text(title, style = MaterialTheme.typography.headlineSmall, textAlign = TextAlign.Center)
        Text(subtitle, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
        // A null label shows no button.
        if (actionLabel != null) {
            TextButton(onClick = { page.onAdvance() }) { Text(actionLabel) }
        }
    }
}
