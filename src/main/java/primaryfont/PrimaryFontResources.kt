package primaryfont

import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/** The primary font's compose resources, each built on first use. */
@OptIn(InternalResourceApi::class)
object PrimaryFontResources {
    val regular: Lazy<FontResource> = lazy {
        FontResource("font:primary_regular", setOf(ResourceItem(setOf(), "composeResources/primaryfont/font/regular.ttf", -1L, -1L)))
    }
}
