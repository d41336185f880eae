/*
 * Wraps one sponsored link and passes the link's brand to TitledItem.
 */
package com.ralvolia.feature.search2.ui.main

import com.ralvolia.core.search.data.model.SponsoredLink

data class SponsoredLinkItem(val link: SponsoredLink) : TitledItem(link.brand) {
    override fun toString(): String = "Link(link=$link)"
}
