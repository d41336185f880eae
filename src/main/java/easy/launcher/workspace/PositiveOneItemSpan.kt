/*
 * Adapts an item-based span function to the index-based signature a lazy grid uses, passing the
 * span scope through with items[index].
 */
package easy.launcher.workspace

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class PositiveOneItemSpan(private val span: (LazyGridItemSpanScope, Any?) -> GridItemSpan, private val items: List<*>) : (LazyGridItemSpanScope, Int) -> GridItemSpan {

    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span(scope, items[index])
}
