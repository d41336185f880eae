/*
 * Builds the list of news topic ids once, at construction, keeps the chosen topic in a second
 * state flow and derives the screen's content by combining the two. The list is the provider's
 * feed topics followed by a comma-separated string from PreferenceStore, whose default is the
 * provider's region topics, so "tech,,sports" gives "tech" and "sports" after empty entries are
 * dropped. newsTopicSource is cast to NewsTopicProvider, so any other source throws
 * ClassCastException when the view model is built.
 */
package com.ralvolia.feature.search2_alt.ui.main

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.news.topics.NewsTopicProvider
import app.news.topics.NewsTopicSource
import app.preferences.PreferenceStore
import com.ralvolia.api.news.NewsApis
import com.ralvolia.api.news.RealtimeNewsApis
import com.ralvolia.core.location.service.LocationService
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.ExperimentalCoroutinesApi
import news.data.SearchService

/**
 * The search screen's content: the news topic chips and the selected topic's articles
 * (SearchResultsFragment observes contentState).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class ContentViewModel(
    application: Application,
    private val searchService: SearchService,
    val locationService: LocationService,
    val newsApis: NewsApis,
    val realtimeNewsApis: RealtimeNewsApis,
    private val newsTopicSource: NewsTopicSource,
) : AndroidViewModel(application) {

    // The feed topics, then the user's topics as ManageTopicsViewModel stores them
    val newsTopics = MutableStateFlow(
        (newsTopicSource as NewsTopicProvider).let { provider ->
            val saved = PreferenceStore.getInstance(provider.context)
                .get("search2.content.user_topics", provider.regionTopics.joinToString(","))
            (provider.feedTopics + saved.orEmpty().split(",").filter { it.isNotEmpty() })
                .map { NewsTopicId(it) }
        }
    )
    /**
     * Starts at the first topic, or null when the list is empty; nothing here changes it when
     * newsTopics changes.
     */
    val selectedTopic = MutableStateFlow(newsTopics.value.firstOrNull())

    /**
     * transformLatest cancels the block still running emitNewsSection for the previous pair as
     * soon as either flow emits, so switching from topic A to B while A loads stops A's work. The
     * flow is cold, so each collector starts its own run.
     */
    val contentState: Flow<NewsSectionUiModel> = combine(newsTopics, selectedTopic) { topics, selected ->
        topics to selected
    }.transformLatest { emitNewsSection(this, it) }

    // The search posts for the FOR_YOU topic
    suspend fun getSponsoredPosts() =
        searchService.sponsoredApi.fetchSearchPosts("search", null, 1).body()?.articles
}
