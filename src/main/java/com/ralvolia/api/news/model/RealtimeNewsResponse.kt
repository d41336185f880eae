/*
 * Wraps the articles list of a realtime response, with isEmpty reporting whether that list holds
 * no entries.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class RealtimeNewsResponse(
    @SerializedName("articles")
    val articles: List<NewsArticle>
) : Serializable {

    fun isEmpty(): Boolean = articles.isEmpty()

    companion object {
        private const val serialVersionUID = -33L
    }
}
