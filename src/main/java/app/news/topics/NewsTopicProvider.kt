package app.news.topics

import android.content.Context
import com.ralvolia.api.news.model.RealtimeNewsTopic

/**
 * [NewsTopicSource] with fixed topic lists: region sections, feed modes and
 * all topics ("LOCAL", the realtime feed topics and "TRAVEL").
 */
class NewsTopicProvider(
    appContext: Context
) : NewsTopicSource {
    @JvmField
    val context: Context = appContext

    @JvmField
    val regionTopics: List<String> =
        listOf("LOCAL", "WORLD", "NATION")

    @JvmField
    val feedTopics: List<String> =
        listOf("FOR_YOU", "TOP_STORIES")

    @JvmField
    val allTopics: List<String> = run {
        // Every realtime feed topic except TOP_STORIES, by enum name.
        val fallback = REALTIME_FEED_TOPICS
            .filter { it != RealtimeNewsTopic.TOP_STORIES }
            .map { it.name }

        // Order is fixed: LOCAL, then the realtime topics in REALTIME_FEED_TOPICS order, then
        // TRAVEL. Duplicate names are not removed.
        listOf("LOCAL") + fallback + listOf("TRAVEL")
    }
}
