/*
 * Wraps a news topic id string with value equality.
 */
package com.ralvolia.feature.search2_alt.data.model

data class NewsTopicId(val id: String)
