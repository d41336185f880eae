package resource.items

import org.jetbrains.compose.resources.DrawableResource
import resources.composeDrawable

/**
 * The list items' images (ItemRenderer), each built once on first read; the files are plain
 * placeholders under composeResources/items/drawable/.
 */
object ImageResources {
    val logoImage: Lazy<DrawableResource> = lazy { composeDrawable("items", "logo_image") }
    val bannerImage: Lazy<DrawableResource> = lazy { composeDrawable("items", "banner_image") }
    val footerImage: Lazy<DrawableResource> = lazy { composeDrawable("items", "footer_image") }
}
