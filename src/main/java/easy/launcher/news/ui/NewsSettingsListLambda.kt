package easy.launcher.news.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * NewsUiLambda's settings list kind (6), moved verbatim: the news settings list's rows (the news
 * sources header and the hidden sources row), which NewsSettingsContentLambda kind 1 builds.
 */
class NewsSettingsListLambda(
    val owner: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = run {
        val lazyListScope = p1 as androidx.compose.foundation.lazy.LazyListScope
        lazyListScope.item(
            "news_pref_cat_news_sources",
            content = NewsPlaceholderContent.sourcesHeaderItem as @Composable LazyItemScope.() -> Unit,
        )
        val settingsActivity = owner as EetNewsSettingsActivity
        val hiddenSourcesContent = NewsSettingsContentLambda(settingsActivity, 0)
        // A cast of the ComposableLambda to the item's function type fails (Kotlin checks the arity
        // of the first FunctionN that it implements), so the item's content invokes it.
        val hiddenSourcesRow = androidx.compose.runtime.internal.composableLambdaInstance(-1940487825, true, hiddenSourcesContent)
        lazyListScope.item(
            "news_pref_hidden_sources",
            content = { hiddenSourcesRow.invoke(this, currentComposer, 0) },
        )
        Unit
    }
}
