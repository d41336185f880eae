package suggestions

import com.ralvolia.feature.search2.ui.main.TitledItem

/**
 * One source of search suggestions (recent, autocomplete, trending, sponsored links, local
 * features): up to limit items for the query, leaving out the lowercased texts in exclude.
 */
abstract class SuggestionsProvider {
    abstract suspend fun getSuggestions(
        query: String?,
        exclude: List<String>,
        limit: Int,
    ): List<TitledItem>
}
