/*
 * Fills a LazyListScope with one of three fixed instruction sections chosen by kind: 0 builds
 * section one, 1 section three, any other value section two. Each section alternates items that
 * wrap a JumbleInfoItem over the shared instructions map in composableLambdaInstance with prebuilt
 * item bodies from BranoLinLambdasF.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvolia.kmp.games.foundation.data.models.Letter

class InstructionsListContent(private val kind: Int, private val instructions: Map<Int, Letter?>) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> instructionOneItems(scope)
            1 -> instructionThreeItems(scope)
            else -> instructionTwoItems(scope)
        }
    }

    private fun instructionOneItems(scope: LazyListScope): Unit {
        // JumbleInfoItem gets the instructions map plus a fixed index; section one uses 0 and 1,
        // section three 2 and 3, section two 4 and 5.
        scope.item(
            key = "instruction_one_1",
            content = composableLambdaInstance(1059974284, true, JumbleInfoItem(0, instructions))
        )
        // The string keys are unique within each section, so the lazy list can keep item identity
        // across recompositions.
        scope.item(
            key = "instruction_one_2",
            content = BranoLinLambdasF.instructionOneItem2
        )
        scope.item(
            key = "instruction_one_3",
            content = composableLambdaInstance(-2145162668, true, JumbleInfoItem(1, instructions))
        )
        scope.item(
            key = "instruction_one_4",
            content = BranoLinLambdasF.instructionOneItem4
        )
    }

    /**
     * Section two has three items, starting and ending with a JumbleInfoItem.
     */
    private fun instructionTwoItems(scope: LazyListScope): Unit {
        scope.item(
            key = "instruction_two_1",
            content = composableLambdaInstance(-167474574, true, JumbleInfoItem(4, instructions))
        )
        scope.item(
            key = "instruction_two_2",
            content = BranoLinLambdasF.instructionTwoItem2
        )
        scope.item(
            key = "instruction_two_3",
            content = composableLambdaInstance(922355770, true, JumbleInfoItem(5, instructions))
        )
    }

    /**
     * Section three opens with a prebuilt body rather than a JumbleInfoItem, the reverse of
     * section one's order.
     */
    private fun instructionThreeItems(scope: LazyListScope): Unit {
        scope.item(
            key = "instruction_three_1",
            content = BranoLinLambdasF.instructionThreeItem1
        )
        scope.item(
            key = "instruction_three_2",
            content = composableLambdaInstance(840281005, true, JumbleInfoItem(2, instructions))
        )
        scope.item(
            key = "instruction_three_3",
            content = BranoLinLambdasF.instructionThreeItem3
        )
        scope.item(
            key = "instruction_three_4",
            content = composableLambdaInstance(1410552811, true, JumbleInfoItem(3, instructions))
        )
    }
}
