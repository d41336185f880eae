package com.ralvolia.kmp.minigames.core.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope

/**
 * kind picks the branch: 0 stores a laid-out height, 1 stores text, and any other value hides a
 * non-null keyboard controller.
 */
class StateUpdateAction(val target: Any?, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val coordinates = p1 as LayoutCoordinates
                // the low 32 bits of the packed size: its height
                (target as MutableState<Int>).value = coordinates.size.height
            }
            1 -> {
                (target as MutableState<String>).value = p1 as String
            }
            else -> {
                // A non-KeyboardActionScope argument throws here, even when target is null.
                p1 as KeyboardActionScope
                (target as SoftwareKeyboardController?)?.hide()
            }
        }
    }
}
