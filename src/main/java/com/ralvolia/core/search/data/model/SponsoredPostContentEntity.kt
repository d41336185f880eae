/*
 * One typed content block of a sponsored post, with text plus an optional string list.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SponsoredPostContentEntity(
    val content: String,
    val listContent: List<String>?,
    val type: String
) : Parcelable
