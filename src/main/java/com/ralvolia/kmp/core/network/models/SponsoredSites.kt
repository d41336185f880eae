/*
 * Wraps the entry list, which is read from the JSON key "ad" instead of the property name.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SponsoredSites(
    @SerialName("ad")
    val sponsoredSites: List<SponsoredSite>,
)
