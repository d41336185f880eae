/*
 * Holds one feed entry as unparsed strings. The picture fields are nullable, so an absent picture
 * stays null rather than empty.
 */
package com.ralvolia.core.google.model

import org.simpleframework.xml.Element
import org.simpleframework.xml.Namespace
import org.simpleframework.xml.Root

/**
 * Title, link, pubDate and the ht-prefixed approx_traffic are required, so parsing fails if one is
 * missing. The defaults combined with JvmOverloads give the class a no-argument constructor.
 */
@Root(name = "item", strict = false)
data class TrendingSearchItem @JvmOverloads constructor(
    @field:Element(name="title")
    var title: String = "",

    @field:Element(name="description", required = false)
    var description: String = "",

    @field:Element(name="link")
    var link: String = "",

    @field:Element(name="pubDate")
    var publishDate: String = "",

    @field:Namespace(prefix = "ht")
    @field:Element(name="approx_traffic")
    var approxTraffic: String = "",

    @field:Namespace(prefix = "ht")
    @field:Element(name="picture", required = false)
    var picture: String? = null,

    @field:Namespace(prefix = "ht")
    @field:Element(name="picture_source", required = false)
    var pictureSource: String? = null
) {
    override fun toString(): String {
        return "TrendingSearchItem(title='$title', description='$description', link='$link', " +
            "publishDate='$publishDate', picture='$picture', pictureSource='$pictureSource', " +
            "approxTraffic='$approxTraffic')"
    }
}
