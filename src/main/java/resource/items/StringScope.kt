package resource.items

import org.jetbrains.compose.resources.StringResource
import resources.composeString

/**
 * The list items' texts, each built once on first read; composeResources/items/values holds them
 * (labelText, the centred label of sudoku's SudokuComponentLambda2, is a placeholder "Label").
 */
object StringScope {
    val labelText: Lazy<StringResource> = lazy { composeString("items", "label_text", 27, 26) }
}
