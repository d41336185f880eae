/*
 * Serializable wrapper pairing one Article with a result id and validFor value.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticleContentResponse(
    val content: Article,
    val resultId: String,
    val validFor: Int
)
