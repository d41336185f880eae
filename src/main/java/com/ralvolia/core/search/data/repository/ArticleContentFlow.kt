/*
 * Fetches one sponsored post's content as a cold flow that emits exactly one Resource each time it
 * is collected, looking the post up either by link or by id and affiliate.
 */
package com.ralvolia.core.search.data.repository

import com.ralvolia.core.result.ErrorResult
import com.ralvolia.core.result.Resource
import com.ralvolia.core.result.SuccessResult
import com.ralvolia.core.search.data.model.SponsoredPostContent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun SearchRepositoryImpl.articleContentFlow(
    link: String,
    id: String,
    affiliate: String
): Flow<Resource<SponsoredPostContent?>> = flow {
    runCatching {
        // A non-empty link takes priority; id and affiliate are only used when link is empty.
        if (link.isNotEmpty()) {
            searchService.contentApi.fetchByUrl(link).body()?.content
        } else {
            searchService.contentApi.fetchContent(id, affiliate).body()?.content
        }
    }.fold(
        {
            emit(SuccessResult(it))
        },
        {
            emit(ErrorResult(it))
        })
}
