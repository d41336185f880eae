package easy.launcher.workspace

import actions.IndexedAction
import android.view.View
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.platform.n0_2
import easy.launcher.workspace.model.QuickSetting
import tiles.BundleMapper

/**
 * This is the content of one reorderable tile. It wires drag start and stop to view and
 * onItemMoved, click to onItemClick with item, and passes the current indices to the tile.
 */
class ReorderableItemContent(
    private val view: View,
    private val onItemMoved: Function1<*, *>,
    private val fromIndex: f0_2,
    private val toIndex: f0_2,
    private val onItemClick: (QuickSetting) -> Unit,
    private val item: QuickSetting,
    private val dragOffset: f0_2,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val itemScope = itemScope as sh.calvin.reorderable.o_2
        index as Boolean
        val composer = composer as k_2
        var changed = (changed as Number).toInt()
        // If the caller left itemScope's flag pair clear, it is filled in here: 4 when composer.f
        // reports a change, otherwise 2.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as o_2).f(itemScope)) 4 else 2
        }
        // The mask 131 covers bit 0, bit 1 and bit 7. Equality with 130 means bit 0 is clear and
        // both other bits are set, and only then may T() replace the body.
        if ((changed and 131) == 130 && (composer as o_2).D()) {
            (composer as o_2).T()
        } else {
            val n_2Var = androidx.compose.ui.n_2.a
            val composerImpl = composer as o_2
            composerImpl.a0(-1690681076)
            val changedComposition = composerImpl.h(view)
            var onDragStarted = composerImpl.P()
            val empty = j_2.a
            if (changedComposition || onDragStarted == empty) {
                onDragStarted = DragStartedHandler(view)
                composerImpl.k0(onDragStarted)
            }
            val onDragStarted2 = onDragStarted as Function1<*, *>
            composerImpl.q(false)
            composerImpl.a0(-1690673225)
            // The stop handler also captures dragOffset, but only onItemMoved and view decide when
            // it is rebuilt.
            val changedComposition2 = composerImpl.f(onItemMoved) or composerImpl.h(view)
            var onDragStopped = composerImpl.P()
            if (changedComposition2 || onDragStopped == empty) {
                onDragStopped = com.mikepenz.aboutlibraries.ui.compose.m3.d_2(onItemMoved, view, dragOffset)
                composerImpl.k0(onDragStopped)
            }
            val onDragStopped2 = onDragStopped as Function0<*>
            composerImpl.q(false)
            val modifier = androidx.compose.ui.a_2.b(n_2Var, n0_2.a, sh.calvin.reorderable.n_2(itemScope, true, null, onDragStarted2, onDragStopped2))
            // Both indices may be null. They are read at this pass and handed to the tile as they
            // are.
            val src = fromIndex.value as Int?
            val dst = toIndex.value as Int?
            composerImpl.a0(-1690660436)
            // The click action is rebuilt when onItemClick or item changes, so it targets the item
            // of the latest pass.
            val changedComposition4 = composerImpl.f(onItemClick) or composerImpl.h(item)
            var parameterAccessor = composerImpl.P()
            if (changedComposition4 || parameterAccessor == empty) {
                parameterAccessor = IndexedAction(13, onItemClick, item)
                composerImpl.k0(parameterAccessor)
            }
            val onClick = parameterAccessor as Function0<*>
            composerImpl.q(false)
            BundleMapper.tile(modifier, src, dst, onClick, composerImpl, 0)
        }
        return Unit
    }
}
