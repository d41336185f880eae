/*
 * Declares the Sudoku game's strings and drawables as extension properties on Res.string and
 * Res.drawable, each built lazily. Strings go through the private string helper with an offset and
 * a length into the values file. Drawables go through drawable, which is internal so that
 * sudokures.SudokuDrawables can build its own pictures with it.
 */
package sudokuresources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import resources.composeDrawable
import resources.composeString

/**
 * The Sudoku game's compose resources, read as Res.string.NAME and Res.drawable.NAME; the files
 * are under composeResources/sudokuresources/ (strings in values/strings.commonMain.cvr, one
 * "string|NAME|BASE64" line each, found by offset and length; drawables as vector XML).
 */
object Res {
    object string

    object drawable
}

private fun string(name: String, offset: Long, size: Long) = composeString("sudokuresources", name, offset, size)

internal fun drawable(name: String) = composeDrawable("sudokuresources", name)

/**
 * The offsets follow one after another, each one byte past the end of the entry before it:
 * general_ok takes bytes 0 to 21, so sudoku_delete starts at 23.
 */
val Res.string.general_ok: StringResource by lazy { string("general_ok", 0, 22) }

val Res.string.sudoku_delete: StringResource by lazy { string("sudoku_delete", 23, 29) }

val Res.string.sudoku_difficulty: StringResource by lazy { string("sudoku_difficulty", 53, 41) }

val Res.string.sudoku_difficulty_solved: StringResource by lazy { string("sudoku_difficulty_solved", 95, 40) }

val Res.string.sudoku_fill: StringResource by lazy { string("sudoku_fill", 136, 27) }

val Res.string.sudoku_game_result_dialog_title: StringResource by lazy { string("sudoku_game_result_dialog_title", 164, 59) }

val Res.string.sudoku_hint: StringResource by lazy { string("sudoku_hint", 224, 27) }

val Res.string.sudoku_new_best_time: StringResource by lazy { string("sudoku_new_best_time", 252, 48) }

val Res.string.sudoku_new_game_title: StringResource by lazy { string("sudoku_new_game_title", 301, 33) }

val Res.string.sudoku_new_game_title_disabled: StringResource by lazy { string("sudoku_new_game_title_disabled", 335, 42) }

val Res.string.sudoku_note: StringResource by lazy { string("sudoku_note", 378, 27) }

val Res.string.sudoku_share: StringResource by lazy { string("sudoku_share", 406, 28) }

val Res.string.sudoku_timer: StringResource by lazy { string("sudoku_timer", 435, 28) }

/**
 * sudoku_game_title sits last in the values file, at 464, which is sudoku_timer's 435 plus 28 plus
 * one, although its name sorts earlier. SudokuStrings.gameTitle reads it.
 */
val Res.string.sudoku_game_title: StringResource by lazy { string("sudoku_game_title", 464, 33) }

val Res.drawable.ic_chart: DrawableResource by lazy { drawable("ic_chart") }

val Res.drawable.sudoku_icon: DrawableResource by lazy { drawable("sudoku_icon") }

val Res.drawable.sudoku_background: DrawableResource by lazy { drawable("sudoku_background") }
