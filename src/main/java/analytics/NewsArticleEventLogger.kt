/*
 * Fills an analytics property map for a news article event with the screen name, a fixed
 * news_article key, the source id and the publisher name.
 */
package analytics

import news.entity.NewsArticleEntity

class NewsArticleEventLogger(private val screenName: String, private val article: NewsArticleEntity, private val kind: Int): Function1<MutableMap<String, Any?>, Unit> {
    /**
     * Writes into the caller's map, so values already under these four keys are replaced.
     */
    override fun invoke(properties: MutableMap<String, Any?>) {
        when(kind){
            0 ->
                properties.apply {
                    put("screen_name", screenName)
                    put("key","news_article")
                    // A null source gives -1, so this entry is always present and numeric.
                    put("source_id", article.source?.id ?: -1)
                    put("source", article.getPublisherName())
                }
            else ->
                properties.apply {
                    put("screen_name", screenName)
                    put("key","news_article")
                    put("source_id", article.source?.id ?: -1)
                    put("source", article.getPublisherName())
                }
        }
    }
}
