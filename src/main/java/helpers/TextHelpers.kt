package helpers

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Pieces of the word jumble's instruction text (ComposeSlotLambda kind 0).
 */
object TextHelpers {

    /**
     * Appends, in bold, the argument that [resource] names: the value [arguments] holds under the
     * resource's key, or the resource's own text when it holds none.
     */
    @Composable
    fun appendArgument(builder: AnnotatedString.Builder, resource: StringResource, arguments: Map<*, *>) {
        val text = stringResource(resource)
        builder.withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
            append((arguments[resource.key] ?: text).toString())
        }
    }
}
