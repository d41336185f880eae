/*
 * Builds the three weights of the text font as FontResources on first read, each from one font
 * file with an empty qualifier set.
 */
package textfont

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The text font's compose resources by weight, each built on first use. */
@OptIn(InternalResourceApi::class)
object TextFontResources {
    val regular: Lazy<FontResource> = lazy { textFont("regular") }
    val medium: Lazy<FontResource> = lazy { textFont("medium") }
    val bold: Lazy<FontResource> = lazy { textFont("bold") }

    /**
     * For example, textFont("bold") gives the id font:text_bold and the path
     * composeResources/textfont/font/bold.ttf.
     */
    private fun textFont(name: String) =
        FontResource("font:text_$name", setOf(ResourceItem(setOf(), "composeResources/textfont/font/$name.ttf", -1L, -1L)))
}
