package com.ralvolia.kmp.core.ui.components

import androidx.compose.animation.n_2
import androidx.compose.material3.j2_2
import androidx.compose.material3.k2_2

class AnimatedVisibilityContent(
    @JvmField val selected: Boolean,
    @JvmField val onClick: () -> Any?,
    @JvmField val colors: j2_2
) : (Any?, Any?, Any?) -> Any? {

    /**
     * p1 and p3 are only cast. selected, onClick and colors are forwarded exactly as captured at
     * construction.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        p1 as n_2
        val composer = p2 as androidx.compose.runtime.k_2
        (p3 as Number).toInt()
        k2_2.a(selected, onClick, null, false, colors, null, composer, 0, 44)
        return Unit
    }
}
