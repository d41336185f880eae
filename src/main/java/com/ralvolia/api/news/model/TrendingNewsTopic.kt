/*
 * Holds one ranked trending topic and its related articles, parsed by Gson from the JSON keys in
 * the annotations and writable through Java serialization. The picture, picture source and publish
 * date are nullable and may be absent.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class TrendingNewsTopic(
    @SerializedName("rank")
    val rank: Int,

    @SerializedName("title")
    val title: String,

    @SerializedName("description")
    val description: String,

    @SerializedName("link")
    val link: String,

    @SerializedName("approx_traffic")
    val approxTraffic: String,

    @SerializedName("picture")
    val picture: String?,

    @SerializedName("picture_source")
    val pictureSource: String?,

    @SerializedName("publish_date")
    val publishDate: String?,

    @SerializedName("articles")
    val articles: List<NewsArticle>
) : Serializable {
    companion object {
        /**
         * Fixed version identifier checked on deserialization; changing it makes previously
         * serialized instances unreadable.
         */
        private const val serialVersionUID: Long = -547941041295L
    }
}
