/*
 * Wraps body text with the paragraph appearance and marks it as not a heading; equality and hash
 * depend only on the text.
 */
package app.layout

import app.resources.R

class ParagraphEntity(
    override val text: String
) : TextEntity(text, R.style.TextAppearance_Search2_SponsoredPost_Entity_Paragraph, false) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParagraphEntity) return false

        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return "Paragraph(text=$text)"
    }
}
