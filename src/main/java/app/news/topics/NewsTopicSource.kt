package app.news.topics

import com.ralvolia.api.news.model.RealtimeNewsTopic

/**
 * The news topics offered to the user; Koin binds NewsTopicProvider under this type.
 */
interface NewsTopicSource

/**
 * The realtime feed's topics, in declaration order.
 */
@Suppress("UNCHECKED_CAST")
val REALTIME_FEED_TOPICS: List<RealtimeNewsTopic> = RealtimeNewsTopicEntries.entries as List<RealtimeNewsTopic>
