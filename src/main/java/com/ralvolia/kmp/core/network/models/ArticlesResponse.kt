/*
 * Serializable page of Articles with page number, total pages (a String), result id and validFor.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class ArticlesResponse(
    val content: List<Article>,
    val pageNumber: Int,
    val totalPages: String,
    val resultId: String,
    val validFor: Int
)
