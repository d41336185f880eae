/*
 * Gives each grid index a span by passing the matching element of items to span, so the span can
 * depend on the item; index must fall within items.
 */
package easy.launcher.news.ui.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class EndlessLazyGridSpan(
    private val span: (LazyGridItemSpanScope, Int, Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val value = span(scope, index, items[index])
        return value
    }
}
