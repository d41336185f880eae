package easy.launcher.news.ui

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import kotlin.jvm.functions.Function3
import app.resources17.ResStrings

/** Composable content for the retry button label and the news list's loading, empty and sources-header items. */
internal class NewsPlaceholderContent(private val kind: Int) : Function3<Any, Composer, Int, Unit> {
    companion object {
        val retryButton = NewsPlaceholderContent(0)
        val spacerItem = NewsPlaceholderContent(1)
        val noArticlesItem = NewsPlaceholderContent(2)
        val sourcesHeaderItem = NewsPlaceholderContent(3)
    }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // The content is skipped (skipToGroupEnd) only when bit 4 of changed is set, bit 0 is
                // clear and the composer is skipping. Each branch repeats this test.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) { Text(stringResource(ResStrings.action_retry)) }
                }
            }
            1 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The same progress indicator that SpacerItemContent draws.
                    compose(composer) { CircularProgressIndicator() }
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // This text is a literal, unlike the other labels, which come from ResStrings.
                    compose(composer) { Text("No articles found") }
                }
            }
            else -> {
                // Kind 3 and any other value land here.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    compose(composer) {
                        val title = stringResource(ResStrings.news_pref_cat_news_sources)
                        Text(title, style = MaterialTheme.typography.titleSmall)
                    }
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
