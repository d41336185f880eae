/*
 * Fetches the body content of a sponsored post and emits loading, then success or error; a null
 * post emits an error without making any request.
 */
package com.ralvolia.feature.search2.ui.post

import androidx.lifecycle.LiveDataScope
import com.ralvolia.core.network.NetworkError
import com.ralvolia.core.network.NetworkLoading
import com.ralvolia.core.network.NetworkResult
import com.ralvolia.core.network.NetworkSuccess
import com.ralvolia.core.search.data.model.SponsoredPost
import com.ralvolia.core.search.data.model.SponsoredPostContent

internal suspend fun SponsoredPostViewModel.loadSponsoredPostContent(
    post: SponsoredPost?,
    data: LiveDataScope<NetworkResult<SponsoredPostContent?>>
) {
    data.emit(NetworkLoading(null))

    if (post == null) {
        data.emit(NetworkError(null, IllegalArgumentException("post cannot be null")))
        return
    }

    runCatching {
        // Prefer loading by link; fall back to uid and affiliate
        val response = if (post.link.isNotEmpty()) {
            // Any non-empty link wins here, even when uid and affiliate are also set.
            searchService.contentApi.fetchByUrl(post.link)
        } else {
            searchService.contentApi.fetchContent(post.uid, post.affiliate)
        }

        // A missing body or null content throws, so the fold emits an error rather than a null
        // success.
        response.body()?.content ?: error("No body")
    }.fold(
        onSuccess = { data.emit(NetworkSuccess(it)) },
        onFailure = { data.emit(NetworkError(null, it)) }
    )
}
