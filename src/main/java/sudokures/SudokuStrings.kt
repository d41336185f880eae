package sudokures

import org.jetbrains.compose.resources.StringResource
import sudokuresources.Res
import sudokuresources.sudoku_game_title

/** The Sudoku screens' texts, each built on first use. */
object SudokuStrings {
    val gameTitle: Lazy<StringResource> = lazy { Res.string.sudoku_game_title }
}
