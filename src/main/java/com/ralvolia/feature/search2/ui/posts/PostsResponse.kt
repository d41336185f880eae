/*
 * One page of posts; a null nextPageToken leaves no page pending.
 */
package com.ralvolia.feature.search2.ui.posts

import com.ralvolia.core.search.data.model.SponsoredPost

data class PostsResponse(
    val posts: List<SponsoredPost>,
    val isFirstPage: Boolean,
    val nextPageToken: PostsRequest?
)
