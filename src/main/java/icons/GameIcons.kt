package icons

import org.jetbrains.compose.resources.DrawableResource
import sudokuresources.drawable

/** The clock icon of the Sudoku stats rows (the time row). */
fun clock(): DrawableResource = drawable("clock")

/** The diamond icon of the Sudoku stats rows (the solved-count row). */
fun diamond(): DrawableResource = drawable("diamond")
