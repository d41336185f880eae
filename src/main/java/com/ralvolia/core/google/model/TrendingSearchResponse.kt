/*
 * Parses the rss root element, which must contain a channel child; any other content is ignored.
 */
package com.ralvolia.core.google.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "rss", strict = false)
data class TrendingSearchResponse @JvmOverloads constructor(
    @field:Element(name="channel")
    var channel : TrendingSearchChannel = TrendingSearchChannel(),
)
