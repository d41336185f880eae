package resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/** A string of composeResources/[folder]/values/strings.commonMain.cvr, found by offset and length. */
@OptIn(InternalResourceApi::class)
fun composeString(folder: String, name: String, offset: Long, size: Long) =
    StringResource(
        "string:$name",
        name,
        setOf(ResourceItem(setOf(), "composeResources/$folder/values/strings.commonMain.cvr", offset, size)),
    )

/** A vector drawable at composeResources/[folder]/drawable/NAME.xml. */
@OptIn(InternalResourceApi::class)
fun composeDrawable(folder: String, name: String) =
    DrawableResource("drawable:$name", setOf(ResourceItem(setOf(), "composeResources/$folder/drawable/$name.xml", -1, -1)))
