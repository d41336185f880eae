/*
 * Holds one sponsored post as read from JSON by Gson and passed between Android components as a
 * Parcelable, and derives two display strings from it: a relative publish date and a reaction
 * count.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import android.text.format.DateUtils
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.util.Date
import kotlin.math.abs
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SponsoredPost(
    val uid: String,                        // post id
    val affiliate: String,
    val headline: String = "",              // post title
    val description: String = "",           // post description
    val image: String = "",
    @SerializedName("image_scaled")
    val imageScaled: String = "",
    val link: String = "",                  // post url
    val icon: String = "",
    @SerializedName("pubDate")
    val publishDate: Date = Date(),     // post published date
    val readTime: Int = 0,                  // post read time
    @SerializedName("slot")
    val order: Int = 0,
    val target: String = "",
    val ctr: Double = 0.0,
    val engagements: SponsoredPostEngagements = SponsoredPostEngagements(),
    val isAd: Boolean = false,
    val isEvergreen: Boolean = false,
) : Parcelable {
    /**
     * Measures against the current clock with day resolution, so the text changes over time and
     * never shows hours or minutes.
     */
    private fun formatRelative(date: Date) =
        DateUtils.getRelativeTimeSpanString(
            date.time,
            System.currentTimeMillis(),
            DateUtils.DAY_IN_MILLIS,
            DateUtils.FORMAT_ABBREV_RELATIVE
        ).toString()

    /**
     * Recomputed on every read and has no backing field, so it is neither parcelled nor
     * serialized.
     */
    val publishDateRelative: String
        get() = formatRelative(publishDate)

    // Falls back to a stable pseudo-count derived from the uid when there are no reactions
    val totalReactions: String
        get() {
            val reactions = engagements.getTotalReactions()
            // With no reactions the result is a value from 0 to 99 taken from the uid's hash, so
            // the same uid always shows the same number. Five reactions give "5".
            return (if (reactions <= 0) abs(uid.hashCode()) % 100 else reactions).toString()
        }
}
