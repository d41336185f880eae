/*
 * Provides two composable slot bodies, chosen by variant, that both read the single captured value
 * TopBarSearch. Variant 0 is a row action that shows a search icon button while that MutableState
 * holds false. Any other variant is a lazy-list item that shows the message of that NetworkError.
 * compose runs each body by invoking it with the composer and flags 0.
 */
package easy.launcher.news.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ralvolia.core.network.NetworkError
import easy.launcher.news.ui.components.iconButton

class ScreenContentLambda(val TopBarSearch: Any?, val variant: Int) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                p1 as RowScope
                compose(p2 as Composer) {
                    val searchState = TopBarSearch as MutableState<Any?>
                    if (!(searchState.value as Boolean)) {
                        // The click action, NavigateUpAction variant 3 on the same state, is
                        // remembered without keys, so it is built once for this position.
                        val onClick = remember { NavigateUpAction(searchState, 3) } as () -> Unit
                        // Its icon (g_2.J(), short-named) read as Material's search icon.
                        iconButton(onClick, Icons.Filled.Search, null)
                    }
                }
                return Unit
            }
            else -> {
                p1 as LazyItemScope
                compose(p2 as Composer) {
                    val message = (TopBarSearch as NetworkError<*>).error.message
                    // A null error message shows the text "Error".
                    Text(message ?: "Error")
                }
                return Unit
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
