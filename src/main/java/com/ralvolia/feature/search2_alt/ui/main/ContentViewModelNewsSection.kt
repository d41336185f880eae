/*
 * Builds the news section of the content screen as a flow of UI models for one selected topic: a
 * loading model first, then either the fetched articles or the failure. The fetch picks its source
 * by the topic's id string. emitNewsSection forwards that flow into a caller's collector and emits
 * nothing while no topic is selected.
 */
package com.ralvolia.feature.search2_alt.ui.main

import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.feature.search2_alt.data.model.NewsTopicId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flow

/**
 * Both emissions carry the full topic list and the selected topic, so a collector can redraw the
 * topic tabs from any single model.
 */
private fun ContentViewModel.newsSectionFlow(newsTopics: List<NewsTopicId>, selectedTopic: NewsTopicId): Flow<NewsSectionUiModel> = flow {
    emit(
        NewsSectionUiModel(
            allNewsTopicIds = newsTopics,
            selectedNewsTopicId = selectedTopic,
            newsArticles = NetworkLoading(null)
        )
    )
    // Any exception thrown by a source call is captured here and turned into a NetworkError model
    // instead of ending the flow.
    val newsArticles = runCatching {
        val resultResponse = when(selectedTopic.id) {
            "TOP_STORIES" -> realtimeNewsApis.getTopStories().body()?.articles
            "TRAVEL" -> newsApis.getCategoryArticles("travel", 25, 1).body()
            "FOR_YOU" -> getSponsoredPosts()
            "LOCAL" -> {
                // Locality name ("name, area") resolved from the IP location
                val localLocation = withContext(Dispatchers.IO) {
                    val ipLocation = locationService.getIpLocation() ?: return@withContext null
                    val geocode = locationService.getGeocode(
                        ipLocation.latitude,
                        ipLocation.longitude
                    )
                    // Takes the first geocode entry with a non-empty name. For example, name
                    // "Springfield" with area1Name "Illinois" gives "Springfield, Illinois", and
                    // an empty area1Name gives just "Springfield".
                    val location = geocode.firstOrNull { !it.name.isNullOrEmpty() } ?: return@withContext null
                    buildString {
                        append(location.name!!)
                        if (!location.area1Name.isNullOrEmpty()) {
                            append(", ")
                            append(location.area1Name)
                        }
                    }
                }
                // With no IP location or no named geocode entry, the local topic yields an empty
                // list rather than an error.
                localLocation?.let {
                    realtimeNewsApis.getLocal(localLocation).body()?.articles
                } ?: emptyList()
            }
            else -> realtimeNewsApis.getTopic(selectedTopic.id).body()?.articles
        } ?: emptyList()
        resultResponse
    }

    newsArticles.exceptionOrNull()?.let {
        emit(
            NewsSectionUiModel(
                allNewsTopicIds = newsTopics,
                selectedNewsTopicId = selectedTopic,
                newsArticles = NetworkError(null, it)
            )
        )
        // Returning here keeps the success emission below from running, since getOrThrow would
        // rethrow the captured exception.
        return@flow
    }

    emit(
        NewsSectionUiModel(
            allNewsTopicIds = newsTopics,
            selectedNewsTopicId = selectedTopic,
            newsArticles = NetworkSuccess(
                newsArticles.getOrThrow()
            )
        )
    )
}

internal suspend fun ContentViewModel.emitNewsSection(
    resNetworkResponse: FlowCollector<NewsSectionUiModel>,
    it: Pair<List<NewsTopicId>, NewsTopicId?>
) {
    val (topicIds, selectedTopic) = it
    // A null selected topic produces an empty flow, so nothing reaches the collector for that
    // pair.
    val newsFlow: Flow<NewsSectionUiModel> = if (selectedTopic == null) {
        emptyFlow()
    } else {
        newsSectionFlow(topicIds, selectedTopic)
    }
    resNetworkResponse.emitAll(newsFlow)
}
