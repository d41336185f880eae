/*
 * Top-level Gson response: the "ads" object holds the sponsored site list.
 */
package com.ralvolia.core.search.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SponsoredSitesResponse(
    @SerializedName("ads")
    val sponsoredSites: SponsoredSites
)
