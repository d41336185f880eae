package common

// The news list screen's status rows, as its lowered content (easy.launcher.news.ui.
// NewsListContentLambda) calls them: with the composer and the $changed flags in the lowered
// order. Each runs its plain composable in that composer.

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources17.ResStrings

object StatusViews {

    @Suppress("UNCHECKED_CAST")
    private fun compose(composer: Composer, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit)(composer, 0)

    /**
     * The articles that failed to load: "Service unavailable" over a Retry button that runs
     * [onRetry], centred in the page.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun errorContent(changed: Int, color: Long, composer: Composer, onRetry: () -> Unit) = compose(composer) {
        Column(
            Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(stringResource(ResStrings.toast_service_unavailable))
            Button(onClick = onRetry) { Text(stringResource(ResStrings.action_retry)) }
        }
    }

    /** A thin line under the bar, over the list (Material 3's HorizontalDivider). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun separator(color: Long, composer: Composer, changed: Int) = compose(composer) { HorizontalDivider() }
}
