/*
 * Gives the word puzzle game lazily built handles to its string and drawable resources, each an
 * extension property on the empty Res.string or Res.drawable object. String handles pass a name
 * plus a byte offset and size to the private string helper, and drawable handles pass only a name
 * to the drawable helper; both helpers hand the fixed "wordpuzzleresources" folder to
 * composeString or composeDrawable. The string entries sit back to back: each offset is the
 * previous entry's offset plus its size plus one separating byte.
 */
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
    /**
     * Holds no members; it only serves as the receiver that the string handles below hang off.
     */
    object string

    /**
     * Holds no members; it only serves as the receiver for the drawable handles.
     */
    object drawable
}

/**
 * The offset and size pick one entry's bytes out of the strings file, so both numbers must stay in
 * step with that file whenever an entry is added, removed or changed in length.
 */
private fun string(name: String, offset: Long, size: Long) = composeString("wordpuzzleresources", name, offset, size)

/**
 * A drawable is located by its name alone, so renaming the file means renaming the string here
 * too.
 */
private fun drawable(name: String) = composeDrawable("wordpuzzleresources", name)

/**
 * This is the first entry, at offset 0 and 41 bytes long, so the next entry (home) starts at 0 +
 * 41 + 1 = 42. With by lazy, the handle is built on first read and the same instance is returned
 * afterwards.
 */
val Res.string.word_puzzle_title: StringResource by lazy { string("word_puzzle_title", 0, 41) }

/**
 * This entry's offset 325 is rules_tertiary's 282 + 42 + 1.
 */
val Res.string.word_puzzle_game_title: StringResource by lazy { string("word_puzzle_game_title", 325, 46) }

val Res.string.wordle_game_classic: StringResource by lazy { string("wordle_game_classic", 372, 39) }

val Res.string.wordle_game_daily: StringResource by lazy { string("wordle_game_daily", 412, 33) }

/**
 * This is the last entry by offset: 412 + 33 + 1 = 446, and it runs to byte 480.
 */
val Res.string.wordle_game_random: StringResource by lazy { string("wordle_game_random", 446, 34) }

val Res.drawable.daily_completed: DrawableResource by lazy { drawable("daily_completed") }

val Res.drawable.daily_pending: DrawableResource by lazy { drawable("daily_pending") }

val Res.drawable.game_background: DrawableResource by lazy { drawable("game_background") }

val Res.drawable.game_icon: DrawableResource by lazy { drawable("game_icon") }

val Res.drawable.theme_dark: DrawableResource by lazy { drawable("theme_dark") }

val Res.drawable.theme_light: DrawableResource by lazy { drawable("theme_light") }

val Res.drawable.word_puzzle_background: DrawableResource by lazy { drawable("word_puzzle_background") }

val Res.drawable.word_puzzle_icon: DrawableResource by lazy { drawable("word_puzzle_icon") }

/**
 * Offset 42 follows word_puzzle_title, and share starts at 42 + 20 + 1 = 63.
 */
val Res.string.home: StringResource by lazy { string("home", 42, 20) }

val Res.string.share: StringResource by lazy { string("share", 63, 21) }

val Res.string.legend_error: StringResource by lazy { string("legend_error", 85, 36) }

val Res.string.legend_plain: StringResource by lazy { string("legend_plain", 122, 36) }

val Res.string.legend_primary: StringResource by lazy { string("legend_primary", 159, 42) }

val Res.string.legend_tertiary: StringResource by lazy { string("legend_tertiary", 202, 43) }

val Res.string.rules_error: StringResource by lazy { string("rules_error", 246, 35) }

val Res.string.rules_tertiary: StringResource by lazy { string("rules_tertiary", 282, 42) }

val Res.drawable.bomb_button: DrawableResource by lazy { drawable("bomb_button") }

val Res.drawable.bomb_button_pressed: DrawableResource by lazy { drawable("bomb_button_pressed") }

val Res.drawable.button_medium_disable_enter: DrawableResource by lazy { drawable("button_medium_disable_enter") }

val Res.drawable.button_medium_disable_enter_letter: DrawableResource by lazy { drawable("button_medium_disable_enter_letter") }

val Res.drawable.button_medium_enter: DrawableResource by lazy { drawable("button_medium_enter") }

val Res.drawable.button_medium_pressed_enter: DrawableResource by lazy { drawable("button_medium_pressed_enter") }

val Res.drawable.hint_button: DrawableResource by lazy { drawable("hint_button") }

val Res.drawable.hint_button_pressed: DrawableResource by lazy { drawable("hint_button_pressed") }

val Res.drawable.loss_banner: DrawableResource by lazy { drawable("loss_banner") }

val Res.drawable.win_banner: DrawableResource by lazy { drawable("win_banner") }
