/*
 * Renders a list of strings as one non-heading, paragraph-styled text; equality and hash use the
 * list, not the joined text.
 */
package app.layout

import app.resources.R
import app.util3.cleanWhitespace

class UnorderedListEntity(
    val items: List<String>
) : TextEntity(
    items.joinToString("\n\n", transform = { it.cleanWhitespace() }),
    R.style.TextAppearance_Search2_SponsoredPost_Entity_Paragraph,
    false
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UnorderedListEntity) return false

        if (items != other.items) return false

        return true
    }

    override fun hashCode(): Int {
        return items.hashCode()
    }

    override fun toString(): String {
        return "UnorderedList(" +
            "items=$items)"
    }
}
