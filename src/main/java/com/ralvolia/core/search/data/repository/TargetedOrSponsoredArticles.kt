/*
 * Writes into a collector supplied by the caller through emitAll, so this function returns only
 * after the chosen source has finished emitting.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostsResponse
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

// Passes the targeted result on when it has articles, otherwise switches to the sponsored articles.
internal suspend fun SearchRepositoryImpl.targetedOrSponsoredArticles(
    collector: FlowCollector<Resource<SponsoredPostsResponse?>>,
    it: Resource<SponsoredPostsResponse?>,
    screenName: String,
    resultId: String,
    startFrom: Int
) {
    collector.emitAll(
        if (it is SuccessResult && !it.data?.articles.isNullOrEmpty()) {
            flow { emit(it) }
        } else {
            sponsoredArticlesFlow(screenName, resultId, startFrom)
        })
}
