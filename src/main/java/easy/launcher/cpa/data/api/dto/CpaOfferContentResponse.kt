/*
 * Gson model of a CPA offer content response: a result id, a validFor number and one Content item
 * describing an app offer. That item holds the offer's links, images, rating, text and a list of
 * typed entities. @SerializedName fixes each JSON key, so a Kotlin name can differ from its key,
 * as rating does from "rating_average". @Keep stops shrinking from removing or renaming these
 * classes, which Gson's reflection-based parsing needs.
 */
package easy.launcher.cpa.data.api.dto

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CpaOfferContentResponse(
    @SerializedName("resultId") val resultId: String,
    @SerializedName("validFor") val validFor: Long,
    @SerializedName("content") val content: Content
) {
    /**
     * Gson does not enforce Kotlin nullability, so a non-null field missing from the JSON can
     * still end up null.
     */
    @Keep
    data class Content(
        @SerializedName("id") val id: Long,
        @SerializedName("appId") val appId: String,
        @SerializedName("appName") val appName: String,
        @SerializedName("appDescription") val appDescription: String,
        @SerializedName("appCategory") val appCategory: String,
        @SerializedName("subCategory") val subCategory: String,
        @SerializedName("postUrl") val postUrl: String,
        @SerializedName("featuredImage") val featuredImage: String,
        @SerializedName("target") val target: String,
        @SerializedName("link") val link: String,
        @SerializedName("icon") val icon: String,
        @SerializedName("publishDate") val publishDate: String,
        @SerializedName("contentRating") val contentRating: String,
        @SerializedName("rating_average") val rating: Double,
        @SerializedName("ratingsCount") val ratingsCount: Int,
        @SerializedName("priceText") val priceText: String,
        @SerializedName("installsText") val installsText: String,
        @SerializedName("entities") val entities: List<Entity>
    ) {
        @Keep
        data class Entity(
            @SerializedName("type") val type: String,
            @SerializedName("content") val content: String,
            @SerializedName("listContent") val listContent: List<String>?
        )
    }
}
