/*
 * Parcelable per-reaction counts for a sponsored post. Every count defaults to zero, and Gson maps
 * the JSON key not_interested to notInterested.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SponsoredPostEngagements(
    val like: Int = 0,
    val dislike: Int = 0,
    val love: Int = 0,
    val surprised: Int = 0,
    val angry: Int = 0,
    val sad: Int = 0,
    @SerializedName("not_interested")
    val notInterested: Int = 0,
    val interested: Int = 0,
) : Parcelable {

    /**
     * Sums only the six emotion counts and leaves out interested and notInterested, so like 2 with
     * interested 5 gives 2.
     */
    fun getTotalReactions(): Int {
        return like + dislike + love + surprised + angry + sad
    }
}
