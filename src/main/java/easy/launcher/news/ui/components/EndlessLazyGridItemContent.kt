/*
 * Wraps a per-item content lambda as a grid item lambda: it looks up items[index], records in
 * dirty whether scope and index changed, and lets the composer skip the item when the flags allow
 * it.
 */
package easy.launcher.news.ui.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer

class EndlessLazyGridItemContent(
    private val items: List<Any>,
    private val itemContent: (Int, Any, Composer, Int) -> Unit
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // Change flags for the scope and index arguments
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(scope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(index)) 32 else 16)
        }
        // Skips only when the bits under mask 0x93 equal 146, which needs the 16 and 2 "unchanged"
        // bits plus bit 128 from changed, and only while the composer is skipping.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The index must fall within items, or this throws.
        val item = items[index]
        composer.startReplaceGroup(-1917068265)
        // Shifts the index flags down to the first argument's slot, so dirty 16 is passed as 2.
        itemContent(index, item, composer, (dirty and 0x7e) shr 3 and 0xe)
        composer.endReplaceGroup()
    }
}
