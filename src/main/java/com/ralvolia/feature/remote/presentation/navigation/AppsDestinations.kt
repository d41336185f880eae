/*
 * Renders one lazy-list row as a pair of labels followed by a 12 dp spacer. The row index arrives
 * as p2 and picks a Pair from payload, and ResourceText.resolve turns its two numbers into labels.
 * state, cast to MutableState, is shared by the two click callbacks. Those callbacks are
 * remembered per index, so recomposition reuses them until the index changes. Every kind value
 * takes the same branch.
 */
package com.ralvolia.feature.remote.presentation.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import easy.launcher.news.ui.compose
import androidx.compose.ui.Modifier
import callbacks.IndexedStateCallback
import com.ralvolia.core.ui.recyclerview.loop.layout.LabelPairRow
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.SpinPrizeProvider
import id.ResourceText

/**
 * kind selects the role (0, the apps screen, is AppsScreenDestination). It renders one list row,
 * with payload a List of Pair<Number, Number> and state an f0_2.
 */
class AppsDestinations(
    val kind: Int,
    val payload: Any?,
    val state: Any?
) : Function4<Any?, Any?, Any?, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Int) {
        when (kind) {
            else -> {
                p1 as LazyItemScope
                val i = (p2 as Number).toInt()
                val composer1 = p3 as Composer
                var changed1 = p4

                // marks whether the row index changed since the last composition
                if ((changed1 and 0x30) == 0) {
                    val skipped1 = composer1.changed(i)
                    // composer.changed returns true for a new index, so 32 marks the index as
                    // changed and 16 as unchanged; if the caller already set bits 0x30, this check
                    // is skipped.
                    changed1 = changed1 or (if (skipped1) 32 else 16)
                }
                // Skips only when the index is flagged unchanged (16), bit 0x80 is set, bit 0x01
                // is clear and the composer allows skipping; with p4 = 0 and an unchanged index,
                // changed1 and 0x91 gives 16, not 144, so the row still renders.
                if ((changed1 and 0x91) == 144 && composer1.skipping) {
                    composer1.skipToGroupEnd()
                } else {
                    val rowItems = payload as List<*>
                    val left = ((rowItems[i] as Pair<*, *>).first as Number).toInt()
                    val right = ((rowItems[i] as Pair<*, *>).second as Number).toInt()
                    val leftLabel = ResourceText.resolve(composer1, left)
                    val rightLabel = ResourceText.resolve(composer1, right)
                    val composerImpl = composer1

                    composerImpl.startReplaceGroup(1070937439)
                    // True only when the index was flagged as changed (32), which forces a new
                    // callback bound to the new index.
                    val invalid1 = (changed1 and 0x70) == 32
                    var value1 = composerImpl.rememberedValue()
                    val empty: Any? = Composer.Empty
                    val selection = state as MutableState<*>
                    if (invalid1 || value1 === empty) {
                        value1 = SpinPrizeProvider(i, selection, 1)
                        composerImpl.updateRememberedValue(value1)
                    }
                    val onClickLeft = value1 as Function0<Unit>
                    composerImpl.endReplaceGroup()

                    composerImpl.startReplaceGroup(1070939530)
                    val invalid2 = (changed1 and 0x70) == 32
                    var value2 = composerImpl.rememberedValue()
                    if (invalid2 || value2 === empty) {
                        value2 = IndexedStateCallback(i, selection, 5)
                        composerImpl.updateRememberedValue(value2)
                    }
                    val onClickRight = value2 as Function1<Any?, Unit>
                    composerImpl.endReplaceGroup()

                    LabelPairRow.render(leftLabel, rightLabel, onClickLeft, onClickRight, composerImpl, 0)
                    compose(composerImpl) { Spacer(Modifier.height(12.dp)) }
                }
            }
        }
    }
}
