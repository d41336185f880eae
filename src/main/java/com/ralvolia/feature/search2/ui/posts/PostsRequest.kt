/*
 * Key for one page load; value equality lets repeats be skipped.
 */
package com.ralvolia.feature.search2.ui.posts

data class PostsRequest(
    val screenName: String,
    val resultId: String?,
    val startFrom: Int
)
