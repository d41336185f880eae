/*
 * Builds the content of a sort dropdown by emitting one entry through f_2.b for each element of
 * items. Each entry gets a lambda held in icon, built from itemContent, the item and
 * selectedIndex, plus a click callback and a lambda built from sortBy and the item. The click
 * callback is a MultiActionCallback over onItemClick, the item and composeState; it is looked up
 * with P and replaced through k0 when needed.
 */
package sortmenu

import androidx.compose.foundation.layout.w_2
import androidx.compose.material3.f_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.internal.b_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.ralvolia.feature.mru.appwidget.ScreenLambda
import com.ralvolia.feature.notes.ui.EetNotesListViewModel.SortBy
import com.ralvolia.feature.remote.presentation.components.MultiActionCallback
import com.ralvolia.kmp.games.sudoku.ui.components.GameResultsContent

/**
 * Dropdown menu content: emits one menu item per entry of [items].
 */
class SortMenuItemContent(
    private val items: List<Any?>,
    private val onItemClick: (Any?) -> Unit,
    private val itemContent: Function3<Any?, k_2, Int, Unit>,
    private val selectedIndex: Int,
    private val composeState: f0_2,
    private val sortBy: SortBy,
) : Function3<w_2, k_2, Int, Unit> {
    override fun invoke(dropdownScope: w_2, composer: k_2, changed: Int) {
        // changed and 0x11 equals 16 only when bit 0x10 is set and bit 0x01 is clear, as with
        // 0x10; then, if D() returns true, only T() runs and no entries are emitted. A value of
        // 0x11 gives 17 and always emits.
        if ((changed and 0x11) == 16 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            for (item in items) {
                val icon: a_2 = b_2.c(2087270110, composer, GameResultsContent(itemContent, item, selectedIndex, 3))
                val composerImpl = composer as o_2
                composerImpl.a0(2131682103)
                val onItemClick = this.onItemClick
                val invalid = composerImpl.f(onItemClick) or composerImpl.h(item)
                var callback = composerImpl.P()
                // Recreate the click callback only when its inputs changed
                if (invalid || callback === j_2.a) {
                    callback = MultiActionCallback(onItemClick, 13, item, composeState)
                    composerImpl.k0(callback)
                }
                @Suppress("UNCHECKED_CAST")
                val onClick = callback as () -> Unit
                composerImpl.q(false)
                f_2.b(
                    icon, onClick, null, null,
                    b_2.c(329498850, composerImpl, ScreenLambda(9, sortBy, item)), false, null, null,
                    null, composerImpl, 24582, 492
                )
            }
        }
    }
}
