/*
 * Holds one page of related posts, whether it is the first page, and the request for the next
 * page, or null when no page follows.
 */
package com.ralvolia.feature.search2.ui.post

import com.ralvolia.core.search.data.model.SponsoredPost

data class RelatedPostsResponse(
    val posts: List<SponsoredPost>,
    val isFirstPage: Boolean,
    val nextPageToken: RelatedPostsRequest?
)
