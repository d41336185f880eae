/*
 * Wraps a query in a SearchRequest with the fixed values 20 and 1, and passes it to the view
 * model's request overload.
 */
package easy.launcher.news.ui

internal fun SearchViewModel.requestArticles(query: String) {
    requestArticles(SearchRequest(query, 20, 1))
}
