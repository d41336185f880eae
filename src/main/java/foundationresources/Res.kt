package foundationresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import resources.composeDrawable
import resources.composeString

/**
 * The games foundation's compose resources, read as Res.string.NAME and Res.drawable.NAME; the
 * files are under composeResources/foundationresources/ (strings in values/strings.commonMain.cvr,
 * one "string|NAME|BASE64" line each, found by offset and length; drawables as placeholder vector
 * XML).
 */
object Res {
    object string

    object drawable
}

private fun string(name: String, offset: Long, size: Long) = composeString("foundationresources", name, offset, size)

private fun drawable(name: String) = composeDrawable("foundationresources", name)

val Res.string.info_title: StringResource by lazy { string("info_title", 0, 34) }

val Res.drawable.calendar_badge: DrawableResource by lazy { drawable("calendar_badge") }

val Res.drawable.share_icon: DrawableResource by lazy { drawable("share_icon") }
