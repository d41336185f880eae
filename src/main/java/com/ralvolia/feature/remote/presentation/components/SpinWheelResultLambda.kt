/*
 * Applies a spin wheel result. Called with the SpinWheelItem the wheel landed on, invoke hides the
 * wheel, clears two flags, sets the state for that result, and finally calls onBack. The
 * constructor takes a one-argument function, a callback and six MutableState holders, and fixes
 * kind at 3.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.runtime.MutableState
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.ExtraSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.NoSpin
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelItem
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelPrize
import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.showSpinWheel

/**
 * ComponentLambda's kind 3, the mini-games spin wheel's result (hides the wheel, then sets the
 * extra-spin, no-spin or prize state).
 * Moved here verbatim, so that ComponentLambda keeps only the +1 page's quick settings grid
 * (kind 4). Nothing in the tree builds it.
 */
class SpinWheelResultLambda : (Any?) -> Any {
    /**
     * Fixed at 3 by the only constructor, so only the 3 branch of invoke runs.
     */
    @JvmField val kind: Int
    @JvmField val primary: Any
    @JvmField val holder: Any
    @JvmField val onAction: Any
    @JvmField val values: Any
    @JvmField val extras: Any
    @JvmField val onBack: Any
    @JvmField val onSelect: Any
    @JvmField val onOpen: Any

    /**
     * The six states are typed only as MutableState<*>. invoke casts them to Boolean or
     * SpinWheelPrize states without any check, so a holder of the wrong element type fails only
     * when its value is later read elsewhere.
     */
    constructor(
        holder: Function1<*, *>,
        onBack: () -> Unit,
        primary: MutableState<*>,
        values: MutableState<*>,
        extras: MutableState<*>,
        onSelect: MutableState<*>,
        onOpen: MutableState<*>,
        onAction: MutableState<*>,
    ) {
        kind = 3
        this.holder = holder
        this.onBack = onBack
        this.primary = primary
        this.values = values
        this.extras = extras
        this.onSelect = onSelect
        this.onOpen = onOpen
        this.onAction = onAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            3 -> {
                val item = p1 as SpinWheelItem
                // The wheel is hidden before any result state changes.
                showSpinWheel(primary as MutableState<Boolean>, false)
                val firstFlag = values as MutableState<Boolean>
                // Both flags are cleared first, so only the flag for this result ends true. For
                // example, a NoSpin result leaves firstFlag false and secondFlag true.
                firstFlag.value = false
                val secondFlag = extras as MutableState<Boolean>
                secondFlag.value = false
                // ExtraSpin passes ExtraSpin.EXTRA_SPIN to holder and sets onSelect true. A prize
                // goes into onOpen, and onAction is set true. A result of any other type gets only
                // the resets and the final onBack call.
                when (val result = item.result) {
                    is ExtraSpin -> {
                        (holder as (Any?) -> Any?).invoke(ExtraSpin.EXTRA_SPIN)
                        (onSelect as MutableState<Boolean>).value = true
                    }
                    is NoSpin -> secondFlag.value = true
                    is SpinWheelPrize -> {
                        (onOpen as MutableState<SpinWheelPrize>).value = result
                        (onAction as MutableState<Boolean>).value = true
                    }
                }
                (onBack as () -> Unit).invoke()
            }
        }
        // invoke returns Unit after the onBack call.
        return Unit
    }
}
