/*
 * Pairs a numeric category id with its label, read from the id and label JSON keys.
 */
package com.ralvolia.api.news.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NewsCategory(
    @SerializedName("id")
    val id: Int,
    @SerializedName("label")
    val label: String
) : Serializable {
    companion object {
        private const val serialVersionUID = -32L
    }
}
