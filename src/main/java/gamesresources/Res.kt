package gamesresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import resources.composeDrawable
import resources.composeString

/**
 * The games' home and dialog compose resources, read as Res.string.NAME and Res.drawable.NAME; the
 * files are under composeResources/gamesresources/ (strings in values/strings.commonMain.cvr, one
 * "string|NAME|BASE64" line each, found by offset and length; drawables as placeholder vector XML).
 */
object Res {
    object string

    object drawable
}

private fun string(name: String, offset: Long, size: Long) = composeString("gamesresources", name, offset, size)

private fun drawable(name: String) = composeDrawable("gamesresources", name)

val Res.string.challenge_completed: StringResource by lazy { string("challenge_completed", 0, 55) }

val Res.string.continue_game: StringResource by lazy { string("continue_game", 56, 33) }

val Res.string.daily_challenge: StringResource by lazy { string("daily_challenge", 90, 43) }

val Res.string.maybe_later: StringResource by lazy { string("maybe_later", 134, 35) }

val Res.string.spin_now: StringResource by lazy { string("spin_now", 170, 28) }

val Res.string.start_game: StringResource by lazy { string("start_game", 199, 34) }

val Res.drawable.dialog_2: DrawableResource by lazy { drawable("dialog_2") }
