/*
 * Names one related-posts page by screen name, an optional result id and the index to start from.
 */
package com.ralvolia.feature.search2.ui.post

data class RelatedPostsRequest(val screenName: String, val resultId: String?, val startFrom: Int)
