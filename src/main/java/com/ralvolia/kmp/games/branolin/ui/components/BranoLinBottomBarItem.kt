/*
 * Draws one String item of an indexed lazy list through WordLabel, while BranoLinBottomBarKey and
 * BranoLinBottomBarContentType read the same items list by index.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import kotlin.jvm.internal.Lambda

/**
 * Item content of the indexed bottom bar list.
 */
class BranoLinBottomBarItem(private val items: List<Any?>) :
    Lambda<Unit>(4), Function4<Any?, Any?, Any?, Any?, Unit> {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?) {
        invoke(scope as c_2, (index as Number).toInt(), composer as k_2, (changed as Number).toInt())
    }

    fun invoke(itemScope: c_2, index: Int, composer: k_2, changed: Int) {
        val composerImpl = composer as o_2
        var dirty: Int
        // Bits 6 and 0x30 of changed are filled in from composerImpl.f and composerImpl.d only
        // when the caller left them clear.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.d(index)) 32 else 16)
        }
        // For example, changed 128 with f false and d false gives 130 and then 146, which matches
        // the mask, so composerImpl.D() decides whether to return early.
        if ((dirty and 0x93) == 146 && composerImpl.D()) {
            composerImpl.T()
            return
        }
        val str = items[index] as String
        composerImpl.a0(146887611)
        WordLabel(null, str, composerImpl, 0, 1)
        composerImpl.q(false)
    }
}
