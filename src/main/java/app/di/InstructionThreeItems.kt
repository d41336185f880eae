package app.di

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import app.callbacks3.CardContent
import app.callbacks3.ItemRenderer

/**
 * LambdaDispatcher's kind 7, verbatim, in a file of its own: the word jumble's third instruction
 * rows (the footer and the headline card), as ConfigBlockDispatcher's kind 22 adds the second's.
 * Nothing in the tree builds it.
 */
class InstructionThreeItems(
    @JvmField val captured: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? = when (kind) {
        7 -> {
            val modifier = captured as Modifier
            val lazyListScope = arg as LazyListScope
            // Both keys are fixed, so they must stay unique among all items in this list.
            lazyListScope.item(
                key = "instruction_three_1",
                content = ItemRenderer.footerItem
            )
            lazyListScope.item(
                key = "instruction_three_2",
                content = CardContent.allTagsItem(modifier)
            )
            Unit
        }
        else -> Unit
    }
}
