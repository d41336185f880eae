/*
 * Adapts an index-and-item callback to the lazy grid's per-cell signature: it records whether
 * scope and index changed, skips the cell when nothing changed, and otherwise fetches the item and
 * runs the callback inside a replace group.
 */
package com.ralvolia.feature.wallpapers.ui

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

internal class EndlessLazyGridItemsIndexedContent(
    private val items: List<Any?>,
    private val itemContent: Function4<Int, Any?, Composer, Int, Unit>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var changed1 = changed
        if (changed and 0x6 == 0) {
            changed1 = changed or if (composer.changed(scope)) 4 else 2
        }
        if (changed1 and 0x30 == 0) {
            changed1 = changed1 or if (composer.changed(index)) 0x20 else 0x10
        }
        if (changed1 and 0x93 == 0x92 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Throws if index lies outside items, so the grid must never report more cells than items
        // holds.
        val item = items[index]
        composer.startReplaceGroup(-1128069220)
        // The shift moves the index's change bits into the callback's first slot, so 0x12 becomes
        // 0x2.
        itemContent(index, item, composer, (changed1 shr 0x3 and 0x7E) and 0xE)
        composer.endReplaceGroup()
    }
}
