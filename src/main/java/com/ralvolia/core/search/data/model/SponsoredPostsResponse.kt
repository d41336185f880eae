/*
 * Parcelable page of sponsored posts: the articles list with a result id, start and end positions,
 * a total count and a validFor value.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SponsoredPostsResponse(
    val resultId: String,
    val startResult: Int,
    val endResult: Int,
    val totalResults: Int,
    val validFor: Int,
    val articles: List<SponsoredPost>
) : Parcelable
