/*
 * Adds a fixed, ordered run of keyed rows to a lazy list, picked by kind: kind 3 adds seven rows
 * and any other kind adds five. Each row comes either from a ready-made composable in
 * ComponentSingletons or from a JumbleInfoItem, built with its own number and the caller's extras
 * map, and wrapped as a composable lambda. The order of the item calls is the order the rows show
 * in.
 */
package app.ime.promo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.ralvolia.kmp.games.branolin.ui.components.JumbleInfoItem
import com.ralvolia.kmp.games.wordpuzzle.ui.components.ComponentSingletons

/**
 * PromoStepLambda's kinds 3 and else, moved here verbatim: the word puzzle's instruction rows that
 * R8 merged into the keyboard promo's tap lambda (nothing in the tree builds these kinds). Out until
 * games-wordpuzzle's JumbleInfoItem exists.
 */
internal fun promoStepInstructionRows(kind: Int, extras: MutableMap<Any?, Any?>, listScope: Any?): Any? {
        // Any kind other than 3, even a negative one, takes the else branch, so every call adds
        // rows and returns Unit.
        when (kind) {
            // Each item is added with its key; the content type stays at its default
            3 -> {
                // A null or non-list scope throws ClassCastException here, before any row is
                // added.
                val scope = listScope as LazyListScope
                // Keys must differ across the whole list, since Compose rejects duplicate keys
                // within one lazy list.
                scope.item(
                    key = "instruction_one",
                    content = composableLambdaInstance(680432036, true, JumbleInfoItem(6, extras)) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(key = "instruction_two", content = ComponentSingletons.previewThree)
                scope.item(key = "instruction_world", content = ComponentSingletons.previewFour)
                // Every JumbleInfoItem row gets the same extras instance.
                scope.item(
                    key = "instruction_three",
                    content = composableLambdaInstance(1282128523, true, JumbleInfoItem(7, extras)) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(
                    key = "instruction_four",
                    content = composableLambdaInstance(530579370, true, JumbleInfoItem(8, extras)) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(
                    key = "instruction_five",
                    content = composableLambdaInstance(-220969783, true, JumbleInfoItem(9, extras)) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(key = "instruction_six", content = ComponentSingletons.previewFive)
                // Unit comes back as a non-null Any?.
                return Unit
            }

            else -> {
                // The same cast rule holds here.
                val scope = listScope as LazyListScope
                scope.item(key = "instruction_seven", content = ComponentSingletons.previewSix)
                scope.item(key = "instruction_hint", content = ComponentSingletons.previewSeven)
                scope.item(
                    key = "instruction_eight",
                    content = composableLambdaInstance(598109138, true, JumbleInfoItem(10, extras)) as @Composable LazyItemScope.() -> Unit
                )
                scope.item(key = "instruction_keyboard", content = ComponentSingletons.previewEight)
                scope.item(
                    key = "instruction_nine",
                    content = composableLambdaInstance(-904989168, true, JumbleInfoItem(11, extras)) as @Composable LazyItemScope.() -> Unit
                )
                return Unit
            }
        }
}
