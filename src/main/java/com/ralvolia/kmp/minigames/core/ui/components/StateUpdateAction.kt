package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.u_2
import androidx.compose.ui.platform.J0_2
import androidx.compose.ui.platform.b0_2
import androidx.compose.foundation.text.y_2

/**
 * kind picks the branch: 0 stores an offset, 1 stores text, and any other value calls a() on a
 * non-null target.
 */
class StateUpdateAction(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val offset = p1 as u_2
                // keeps the low 32 bits of the packed value
                (target as MutableState<Int>).value = offset.g().toInt()
            }
            1 -> {
                (target as MutableState<String>).value = p1 as String
            }
            else -> {
                // A non-y_2 argument throws here, even when target is null.
                p1 as y_2
                (target as J0_2?)?.let { (it as b0_2).a() }
            }
        }
    }
}
