/*
 * Holds one sponsored link and is parcelable. A rank of Int.MIN_VALUE marks the empty placeholder
 * that isEmpty checks for.
 */
package com.ralvolia.core.search.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class SponsoredLink(
    val rank: Int,
    val brand: String,
    val category: String?,
    val rurl: String,
    val iurl: String,
    val impurl: String,
    val bid: String,
    val currency: String?
) : Parcelable {
    val isEmpty: Boolean get() = rank == EMPTY_RANK

    companion object {
        private const val EMPTY_RANK = Int.MIN_VALUE
        /**
         * Builds a fresh placeholder on every access.
         */
        val EMPTY: SponsoredLink
            get() = SponsoredLink(EMPTY_RANK, "", "", "", "", "", "", "")
    }
}
