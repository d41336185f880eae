package com.ralvolia.feature.wallpapers.data.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One wallpaper of a category page ("hits"): url is the image shown in the grid, largeImageURL the
 * one saved and set as wallpaper; userId and id name the saved file.
 */
@Parcelize
data class Wallpaper(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("webformatURL")
    val url: String,
    @SerializedName("largeImageURL")
    val largeImageURL: String
) : Parcelable
