/*
 * Fills a lazy grid: invoking it with a LazyGridScope adds an optional emergency_slider item, then
 * a quick_settings_title item, then one item per quick setting in the list held by values. The
 * constructor stores eight objects as Any, and invoke casts each back to the type it was passed
 * as. The list items share the same MutableState and reorder state, and both are handed to every
 * item's content.
 */
package com.ralvolia.feature.remote.presentation.components

import android.view.View
import androidx.compose.foundation.layout.N_2
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.ralvolia.feature.notes.ui.NotesComposeSlotLambda
import easy.launcher.data.mru.MruFunctionDispatcher
import easy.launcher.workspace.PositiveOneContentType
import easy.launcher.workspace.PositiveOneItemContent
import easy.launcher.workspace.PositiveOneItemKey
import easy.launcher.workspace.PositiveOneKeyDefault
import easy.launcher.workspace.WorkspaceSectionContent
import easy.launcher.workspace.model.QuickSetting
import sh.calvin.reorderable.ReorderableLazyGridState

/**
 * The +1 page's quick settings grid (kind 4). The other screens' kinds that R8 merged into it stand
 * in ConnectDeviceListLambda (0), RemoteNavGraphLambda (1), KeyboardItemsLambda (2) and
 * SpinWheelResultLambda (3).
 */
class ComponentLambda : (Any?) -> Any {
    /**
     * Always 4 because the only constructor sets it, and invoke's when has only an else branch, so
     * every call takes the same path.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any
    @JvmField val holder: Any
    @JvmField val onAction: Any
    @JvmField val values: Any
    @JvmField val extras: Any
    @JvmField val onBack: Any
    @JvmField val onSelect: Any
    @JvmField val onOpen: Any

    /**
     * Each argument arrives with a concrete type but is stored as Any, so invoke must cast it
     * back; a mismatched cast there throws ClassCastException.
     */
    constructor(
        primary: N_2,
        holder: Function1<*, *>,
        onAction: Function1<*, *>,
        values: MutableState<*>,
        extras: ReorderableLazyGridState,
        onBack: View,
        onSelect: Function1<*, *>,
        onOpen: Function1<*, *>,
    ) {
        kind = 4
        this.primary = primary
        this.holder = holder
        this.onAction = onAction
        this.values = values
        this.extras = extras
        this.onBack = onBack
        this.onSelect = onSelect
        this.onOpen = onOpen
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            else -> {
                val scope = p1 as LazyGridScope
                val settings = primary as N_2
                // The slider item is added only when b on the N_2 is true; when it is false, the
                // title becomes the first grid entry.
                if (settings.b) {
                    scope.item(
                        key = "emergency_slider",
                        span = MruFunctionDispatcher(20) as LazyGridItemSpanScope.() -> GridItemSpan,
                        content = NotesComposeSlotLambda(settings, 9, holder as Function1<*, *>, onAction as Function1<*, *>) as @Composable LazyGridItemScope.() -> Unit,
                    )
                }
                // Added on every call, after the optional slider, so the title always sits
                // directly above the quick settings items.
                scope.item(
                    key = "quick_settings_title",
                    span = MruFunctionDispatcher(21) as LazyGridItemSpanScope.() -> GridItemSpan,
                    content = WorkspaceSectionContent.QuickSettingsTitle,
                )
                val quickSettingsState = values as MutableState<*>
                // The list is read once per invoke, and count, keys and content types all come
                // from this same list; for example, three elements give three items. A null or
                // non-List value fails the cast.
                val quickSettings = quickSettingsState.value as List<*>
                val contentType = PositiveOneKeyDefault
                // A null span gives each setting the default one-cell span, unlike the two items
                // above. Each item's content gets the list, the reorder state, the View, both
                // callbacks and the state itself, and is then called with the item scope and
                // index.
                scope.items(
                    count = quickSettings.size,
                    key = PositiveOneItemKey(MruFunctionDispatcher(22), quickSettings) as (Int) -> Any,
                    span = null,
                    contentType = PositiveOneContentType(contentType, quickSettings),
                    itemContent = { index -> PositiveOneItemContent(
                        quickSettings,
                        extras as ReorderableLazyGridState,
                        onBack as View,
                        onSelect as (List<QuickSetting>) -> Unit,
                        onOpen as (QuickSetting) -> Unit,
                        quickSettingsState as MutableState<List<QuickSetting>>,
                    )(this, index) },
                )
            }
        }
        // The grid is built through the scope's side effects, so Unit is returned only to satisfy
        // the (Any?) -> Any signature.
        return Unit
    }
}
