/*
 * Holds one search response that Gson reads from JSON, with the hits array renamed to wallpapers;
 * Parcelize lets it pass through Bundles.
 */
package com.ralvolia.feature.wallpapers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Wallpapers(
    @SerializedName("total")
    val total: Int,
    @SerializedName("totalHits")
    val totalHits: Int,
    @SerializedName("hits")
    val wallpapers: List<Wallpaper>
) : Parcelable
