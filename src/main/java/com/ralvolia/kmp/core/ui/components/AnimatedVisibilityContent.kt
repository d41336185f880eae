package com.ralvolia.kmp.core.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.runtime.Composable

class AnimatedVisibilityContent(
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val colors: RadioButtonColors
) {

    /**
     * The scope is not used. selected, onClick and colors are forwarded exactly as captured at
     * construction.
     */
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        RadioButton(selected, { onClick() }, colors = colors)
    }
}
