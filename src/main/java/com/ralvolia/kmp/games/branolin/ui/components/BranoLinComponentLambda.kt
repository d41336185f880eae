/*
 * Fills a lazy list or sets a graphics layer value, depending on the branch picked by kind.
 * Branches 0 and 1 have the same shape. Each makes a call with a leading string key, then one s
 * call sized from the captured list, then a call with a trailing string key. The s call takes key,
 * content-type and content objects that are all built from that same list. The last branch turns a
 * boolean state into 1f or 0f.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.h_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.c0_2
import lambdas.ItemKeyLambda

/**
 * Shared lambda body selected by [kind]: 0 fills the wrong-attempts row, 1 fills the
 * correct-guesses row, anything else sets the graphics layer from a boolean state.
 */
class BranoLinComponentLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    override fun invoke(arg: Any?): Any? {
        // The captured value must match the branch: a List for 0 and 1, and a MutableState holding
        // a Boolean otherwise. Any other value makes the cast throw.
        return when (kind) {
            0 -> {
                val scope = arg as LazyListScope
                LazyListScope.a(scope, "wrong_attempts_first_space", BottomBarLambdas.firstSpace, 2)
                val keyLambda = ItemKeyLambda(25)
                // The size is taken once and passed as the count to s. An empty list gives a count
                // of zero, but the leading and trailing calls still run.
                val items = captured as List<*>
                val size = items.size
                val itemKey =
                    `BottomBarKt$BranoLinBottomBar$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$1`(keyLambda, items)
                val itemContentType =
                    `BottomBarKt$BranoLinBottomBar$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$2`(items)
                val itemContent =
                    `BottomBarKt$BranoLinBottomBar$lambda$5$lambda$4$lambda$3$$inlined$itemsIndexed$default$3`(items)
                val content = androidx.compose.runtime.internal.a_2(-1091073711, itemContent, true)
                // The same scope object is cast to h_2, so it must implement both types.
                val list = scope as h_2
                list.s(size, itemKey, itemContentType, content)
                LazyListScope.a(list, "wrong_attempts_last_space", BottomBarLambdas.lastSpace, 2)
                Unit
            }
            1 -> {
                val scope = arg as LazyListScope
                LazyListScope.a(scope, "correct_guesses_first_space", CorrectGuessesLambdas.firstSpace, 2)
                // This branch differs from branch 0 only in the argument 26, the two key strings
                // and the shared lambdas it uses.
                val keyLambda = ItemKeyLambda(26)
                val items = captured as List<*>
                val size = items.size
                val itemKey =
                    `CorrectGuessesKt$CorrectGuesses$lambda$3$lambda$2$$inlined$itemsIndexed$default$1`(keyLambda, items)
                val itemContentType =
                    `CorrectGuessesKt$CorrectGuesses$lambda$3$lambda$2$$inlined$itemsIndexed$default$2`(items)
                val itemContent =
                    `CorrectGuessesKt$CorrectGuesses$lambda$3$lambda$2$$inlined$itemsIndexed$default$3`(items)
                val content = androidx.compose.runtime.internal.a_2(-1091073711, itemContent, true)
                val list = scope as h_2
                list.s(size, itemKey, itemContentType, content)
                LazyListScope.a(list, "correct_guesses_last_space", CorrectGuessesLambdas.lastSpace, 2)
                Unit
            }
            else -> {
                val layer = arg as GraphicsLayerScope
                // A true state gives 1.0f and a false state gives 0.0f. A null or non-Boolean
                // value throws.
                val value = if ((captured as MutableState<*>).value as Boolean) 1.0f else 0.0f
                (layer as c0_2).a(value)
                Unit
            }
        }
    }
}
