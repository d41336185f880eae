/*
 * Wraps the topics list of a trending response, with isEmpty reporting whether that list holds no
 * TrendingNewsTopic entries.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TrendingNewsResponse(
    @SerializedName("topics")
    val topics: List<TrendingNewsTopic>
) : Serializable {

    fun isEmpty(): Boolean = topics.isEmpty()

    companion object {
        private const val serialVersionUID = -2087830L
    }
}
