/*
 * Serializable record for one sponsored link, with a sentinel empty value: EMPTY builds an
 * instance whose rank is Int.MIN_VALUE, and isEmpty checks only the rank to spot it.
 */
package com.ralvolia.kmp.core.network.models

import kotlinx.serialization.Serializable

@Serializable
data class SponsoredLink(
    val rank: Int,
    val brand: String,
    val category: String?,
    val rurl: String,
    val iurl: String,
    val impurl: String,
    val bid: String,
    val currency: String?
) {
    val isEmpty: Boolean
        get() = rank == EMPTY_RANK

    companion object {
        /**
         * This is a getter, so each access builds a new instance with blank strings.
         */
        val EMPTY: SponsoredLink
            get() = SponsoredLink(
                rank = EMPTY_RANK,
                brand = "",
                category = "",
                rurl = "",
                iurl = "",
                impurl = "",
                bid = "",
                currency = ""
            )
        private const val EMPTY_RANK = Int.MIN_VALUE
    }
}
