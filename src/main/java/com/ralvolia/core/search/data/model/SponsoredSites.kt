/*
 * Wraps the list of sponsored sites that Gson reads from the "ad" JSON key.
 */
package com.ralvolia.core.search.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SponsoredSites(
    @SerializedName("ad")
    val sponsoredSites: List<SponsoredSite>
)
