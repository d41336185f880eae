package wordpuzzleresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import resources.composeDrawable
import resources.composeString

/**
 * The word puzzle game's compose resources, read as Res.string.NAME and Res.drawable.NAME; the
 * files are under composeResources/wordpuzzleresources/ (strings in values/strings.commonMain.cvr,
 * one "string|NAME|BASE64" line each, found by offset and length; drawables as placeholder vector
 * XML).
 */
object Res {
    object string

    object drawable
}

private fun string(name: String, offset: Long, size: Long) = composeString("wordpuzzleresources", name, offset, size)

private fun drawable(name: String) = composeDrawable("wordpuzzleresources", name)

val Res.string.word_puzzle_title: StringResource by lazy { string("word_puzzle_title", 0, 41) }

val Res.drawable.daily_completed: DrawableResource by lazy { drawable("daily_completed") }

val Res.drawable.daily_pending: DrawableResource by lazy { drawable("daily_pending") }

val Res.drawable.game_background: DrawableResource by lazy { drawable("game_background") }

val Res.drawable.game_icon: DrawableResource by lazy { drawable("game_icon") }

val Res.drawable.theme_dark: DrawableResource by lazy { drawable("theme_dark") }

val Res.drawable.theme_light: DrawableResource by lazy { drawable("theme_light") }

val Res.drawable.word_puzzle_background: DrawableResource by lazy { drawable("word_puzzle_background") }

val Res.drawable.word_puzzle_icon: DrawableResource by lazy { drawable("word_puzzle_icon") }
