/*
 * Wraps a source id in a SourceRequest and passes it to the view model's requestArticles.
 */
package easy.launcher.news.ui

internal fun EetNewsSourceViewModel.requestSource(sourceId: Int) {
    requestArticles(SourceRequest(sourceId))
}
