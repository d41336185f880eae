/*
 * Holds one sponsored entry decoded by kotlinx.serialization; no property has a default, so a
 * missing JSON key fails decoding.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SponsoredSite(
    val id: Int,
    val brand: String,
    val durl: String,
    val rurl: String,
    val iurl: String,
    val impurl: String,
    val bid: String,
)
