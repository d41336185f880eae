/*
 * Fills an analytics property map for a news source event with the screen name, a fixed
 * news_source key, and the source's id and title.
 */
package analytics

import news.entity.NewsSourceEntity

class NewsSourceEventLogger(private val screenName: String, private val source: NewsSourceEntity,private val kind: Int): Function1<MutableMap<String, Any?>, Unit> {
    /**
     * Writes into the caller's map, so values already stored under these four keys are replaced.
     */
    override fun invoke(properties: MutableMap<String, Any?>) {
        when(kind){
            0 ->
                properties.apply {
                    put("screen_name", screenName)
                    put("key","news_source")
                    put("source_id", source.id)
                    put("source", source.title)
                }
            else ->
                properties.apply {
                    put("screen_name", screenName)
                    put("key","news_source")
                    put("source_id", source.id)
                    put("source", source.title)
                }
        }
    }
}
