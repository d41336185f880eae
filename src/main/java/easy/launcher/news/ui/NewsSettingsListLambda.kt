package easy.launcher.news.ui

/**
 * NewsUiLambda's settings list kind (6), moved verbatim: the news settings list's rows (the news
 * sources header and the hidden sources row), which NewsSettingsContentLambda kind 1 builds.
 */
class NewsSettingsListLambda(
    val owner: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = run {
        val lazyListScope = p1 as androidx.compose.foundation.lazy.o_2
        androidx.compose.foundation.lazy.o_2.a(
            lazyListScope,
            "news_pref_cat_news_sources",
            NewsSettingsSingletons.newsSourcesCategory,
            2,
        )
        val settingsActivity = owner as EetNewsSettingsActivity
        val hiddenSourcesContent = SettingsContentLambda(settingsActivity, 0)
        androidx.compose.foundation.lazy.o_2.a(
            lazyListScope,
            "news_pref_hidden_sources",
            androidx.compose.runtime.internal.a_2(-1940487825, hiddenSourcesContent, true),
            2,
        )
        Unit
    }
}
