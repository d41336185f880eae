/*
 * Holds one sponsored post as an immutable Parcelable value, nesting its content entities and
 * optional reactions so the whole post can pass through a Bundle or Intent; nullable fields may be
 * absent.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class SponsoredPostContent(
    val id: String,
    val title: String,
    val description: String,
    val entities: List<SponsoredPostContentEntity>,
    val featuredImage: String,
    val featuredImageAttribution: String?,
    val isActive: Boolean?,
    val isFeatured: Boolean?,
    val inSeason: Boolean?,
    val season: String?,
    val readTime: Int?,
    val name: String,
    val permalink: String,
    val pixel: String?,
    val postUrl: String,
    val categories: List<String>,
    val keywords: List<String>,
    val publishDate: String,
    val termId: String,
    val reactions: List<SponsoredPostReaction>?
) : Parcelable
