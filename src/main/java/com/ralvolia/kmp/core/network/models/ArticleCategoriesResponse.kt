/*
 * Decodes a JSON object whose "data" array lists categories, each with an id, article count and
 * nested name.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ArticleCategoriesResponse(
    @SerialName("data")
    val categories: List<Category>
) {
    /**
     * If the "offset_position" key is absent, offsetPos defaults to 0; every other field must be
     * present.
     */
    @Serializable
    data class Category(
        val attributes: Attributes,
        val id: Int,
        val articleCount: Int,
        @SerialName("offset_position")
        val offsetPos: Int = 0
    )


    @Serializable
    data class Attributes(
        val name: String
    )
}
