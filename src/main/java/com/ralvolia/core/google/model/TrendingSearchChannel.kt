/*
 * Maps an RSS channel element onto mutable fields that the XML parser fills: a required title, an
 * optional description and the list of items.
 */
package com.ralvolia.core.google.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict off, unknown children are skipped. Inline items sit directly under channel with no
 * wrapper, and if there are none the list stays empty.
 */
@Root(name = "channel", strict = false)
data class TrendingSearchChannel @JvmOverloads constructor(
    @field:Element(name = "title")
    var title: String = "",

    @field:Element(name = "description", required = false)
    var description:String = "",

    @field:ElementList(inline=true, required = false)
    var items: ArrayList<TrendingSearchItem> = ArrayList()
) {
    override fun toString(): String {
        return "TrendingSearchChannel(title='$title', description='$description', items=$items)"
    }
}
