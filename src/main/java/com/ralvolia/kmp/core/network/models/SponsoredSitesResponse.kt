/*
 * Top-level decode target: its "ads" object holds the wrapper whose "ad" array yields the list of
 * SponsoredSite entries.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SponsoredSitesResponse(
    @SerialName("ads")
    val sponsoredSites: SponsoredSites,
)
