// Stands in for ComposeScrollbars (jitpack only): what the scrollbars follow; only a lazy list with
// items of differing sizes (Lazy.List.Dynamic), the -1 page's feed.
package com.gigamole.composescrollbars.scrolltype

import androidx.compose.foundation.lazy.LazyListState
import com.gigamole.composescrollbars.scrolltype.knobtype.ScrollbarsDynamicKnobType

sealed interface ScrollbarsScrollType {
    sealed interface Lazy : ScrollbarsScrollType {
        sealed interface List : Lazy {
            val state: LazyListState

            data class Dynamic(
                val knobType: ScrollbarsDynamicKnobType,
                override val state: LazyListState,
            ) : List
        }
    }
}
