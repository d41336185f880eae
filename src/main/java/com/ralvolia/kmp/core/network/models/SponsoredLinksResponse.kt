/*
 * Response envelope pairing an error code and optional message with sponsored links.
 */
package com.ralvolia.kmp.core.network.models

data class SponsoredLinksResponse(
    val error: Int,
    val errormsg: String?,
    val data: List<SponsoredLink>
)
