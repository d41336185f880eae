/*
 * Wraps heading text styled with the Headline6 appearance; equality and hash depend on the text
 * alone.
 */
package app.layout

import app.resources.R

class Headline6Entity(
    override val text: String
) : TextEntity(text, R.style.TextAppearance_Search2_SponsoredPost_Entity_Headline6, true) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A different heading level with identical text is unequal, because this type check fails
        // first.
        if (other !is Headline6Entity) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Headline6(text=$text)"
    }
}
