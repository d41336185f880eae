/*
 * Describes a news source with its article count, bias score, site, feed and icon URLs and last
 * update time, decoded by Gson from snake_case keys. Only the three utm_ strings are nullable,
 * while category is declared non-null.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsSource(
    @SerializedName("id")
    val id: Int,
    @SerializedName("num_articles")
    val numArticles: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("bias_score")
    val biasScore: Double,
    @SerializedName("main_url")
    val mainUrl: String,
    @SerializedName("feed_url")
    val feedUrl: String,
    @SerializedName("icon_url")
    val iconUrl: String,
    @SerializedName("last_updated")
    val lastUpdated: Long,
    @SerializedName("utm_source")
    val utmSource: String?,
    @SerializedName("utm_medium")
    val utmMedium: String?,
    @SerializedName("utm_campaign")
    val utmCampaign: String?,
    @SerializedName("category")
    val category: NewsCategory
) : Serializable {
    companion object {
        /**
         * This matches NewsCategory's id, which causes no clash because Java serialization checks
         * version ids per class.
         */
        private const val serialVersionUID = -32L
    }
}
