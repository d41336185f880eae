/*
 * Holds one news article decoded by Gson, where each SerializedName binds a snake_case JSON key
 * such as page_url to its camelCase property; source and category nest the other model types and
 * may be absent.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsArticle(
    @SerializedName("id")
    val id: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("summary")
    val summary: String,
    @SerializedName("page_url")
    val pageUrl: String,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("author")
    val author: String,
    @SerializedName("publisher")
    val publisher: String,
    @SerializedName("publisher_url")
    val publisherUrl: String,
    @SerializedName("publish_date")
    val publishDate: Long,
    @SerializedName("source")
    val source: NewsSource? = null,
    @SerializedName("category")
    val category: NewsCategory? = null
) : Serializable {
    companion object {
        /**
         * Java serialization checks this version id when reading, so changing it makes previously
         * serialized articles fail to load.
         */
        private const val serialVersionUID = -30383L
    }
}
