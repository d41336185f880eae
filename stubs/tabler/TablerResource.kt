// Stands in for the Tabler icons compose-resources library (its generated TablerResource
// accessor), which no registry serves here: only the icons and strings that the Sudoku components
// call, each icon a plain square (composeResources/tabler/drawable/NAME.xml), the strings in
// composeResources/tabler/values/strings.commonMain.cvr.
package tabler

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

object TablerResource {
    object icons

    object strings
}

private const val STRINGS = "composeResources/tabler/values/strings.commonMain.cvr"

@OptIn(InternalResourceApi::class)
private fun string(name: String, offset: Long, size: Long) =
    StringResource("string:$name", name, setOf(ResourceItem(setOf(), STRINGS, offset, size)))

@OptIn(InternalResourceApi::class)
private fun icon(name: String) =
    DrawableResource(
        "drawable:$name",
        setOf(ResourceItem(setOf(), "composeResources/tabler/drawable/$name.xml", -1, -1)),
    )

val TablerResource.icons.HandFinger: DrawableResource by lazy { icon("HandFinger") }

val TablerResource.icons.Notes: DrawableResource by lazy { icon("Notes") }

val TablerResource.icons.Eraser: DrawableResource by lazy { icon("Eraser") }

val TablerResource.icons.QuestionMark: DrawableResource by lazy { icon("QuestionMark") }

val TablerResource.strings.solved: StringResource by lazy { string("solved", 0, 22) }

val TablerResource.strings.level: StringResource by lazy { string("level", 23, 21) }
