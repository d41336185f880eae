package wordjumbleresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import resources.composeDrawable
import resources.composeString

/**
 * The BranoLin (word jumble) game's compose resources, read as Res.string.NAME and
 * Res.drawable.NAME; the files are under composeResources/wordjumbleresources/ (strings in
 * values/strings.commonMain.cvr, one "string|NAME|BASE64" line each, found by offset and length;
 * drawables as placeholder vector XML).
 */
object Res {
    object string

    object drawable
}

private fun string(name: String, offset: Long, size: Long) = composeString("wordjumbleresources", name, offset, size)

private fun drawable(name: String) = composeDrawable("wordjumbleresources", name)

val Res.string.daily_challenge_title: StringResource by lazy { string("daily_challenge_title", 0, 49) }

val Res.string.home_title: StringResource by lazy { string("home_title", 50, 34) }

val Res.drawable.daily_completed: DrawableResource by lazy { drawable("daily_completed") }

val Res.drawable.daily_pending: DrawableResource by lazy { drawable("daily_pending") }

val Res.drawable.home_background: DrawableResource by lazy { drawable("home_background") }

val Res.drawable.home_title_image: DrawableResource by lazy { drawable("home_title_image") }

val Res.drawable.ic_info: DrawableResource by lazy { drawable("ic_info") }

val Res.drawable.theme_picker_background: DrawableResource by lazy { drawable("theme_picker_background") }

val Res.drawable.theme_picker_image: DrawableResource by lazy { drawable("theme_picker_image") }

val Res.drawable.word_jumble_background: DrawableResource by lazy { drawable("word_jumble_background") }

val Res.drawable.word_jumble_icon: DrawableResource by lazy { drawable("word_jumble_icon") }
