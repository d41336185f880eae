/*
 * For caseIndex 20, casts the receiver to LazyListScope and appends two entries sharing
 * secondArg's list: a sticky header keyed "wrong_attempts_title" built from firstArg and the list,
 * then an item keyed "wrong_attempts" whose content is SpinWheelContentLambda2 with kind 2. Any
 * other index adds nothing and returns Unit.
 */
package app.callbacks3

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import com.ralvolia.kmp.games.branolin.ui.components.BranoLinSheetLambda
import com.ralvolia.kmp.games.foundation.ui.components.spinwheel.SpinWheelContentLambda2

/**
 * LambdaDispatcher's kind 20, verbatim, in a file of its own: BranoLin's wrong attempts, a pinned
 * header over the list, built by BranoLinSheetLambda alone.
 */
class BranoLinAttemptsLambda(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : (Any?) -> Any? {

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(receiver: Any?): Any? = when (caseIndex) {
        20 -> (receiver as LazyListScope).run {
            val list = secondArg as List<String>
            // Both keys are fixed strings, so invoking this twice on one list scope gives
            // duplicate keys.
            stickyHeader(
                key = "wrong_attempts_title",
                content = BranoLinSheetLambda(
                    firstArg as () -> Unit,
                    list,
                    0,
                ) as @Composable LazyItemScope.() -> Unit,
            )
            item(
                key = "wrong_attempts",
                content = SpinWheelContentLambda2(
                    items = list,
                    kind = 2,
                ),
            )
        }
        else -> Unit
    }
}
