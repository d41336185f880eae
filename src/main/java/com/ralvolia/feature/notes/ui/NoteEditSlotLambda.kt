package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dispatch2.LambdaDispatcher
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * NoteEditLambda's kinds 3 (BranoLin's action row box, built by games-wordpuzzle's
 * LazyColumnContent) and else (a scaffold's lazy list of cards, app-helpers' app.dispatch2
 * LambdaDispatcher kind 5; nothing builds it), which R8 merged into that class: moved out of it
 * verbatim, so that the notes kinds compile without them.
 */
class NoteEditSlotLambda(
    @JvmField val branch: Int,
    @JvmField val dialogState: Any?,
    @JvmField val activity: Any?,
    @JvmField val note: Any?,
    @JvmField val copied: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the fallback body. `dialogState` carries the tool list, `note` the tapped tool state,
     * `activity` the edits list and `copied` the time limit dialog state.
     */
    constructor(dialogState: List<*>, note: MutableState<*>, activity: SnapshotStateList<*>, copied: MutableState<*>) : this(4, dialogState, activity, note, copied)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            3 -> compose(p2) {
                // Box holding a row of two slots split by a spacer, plus two aligned slots
                val dimens = LocalDimens.current
                Spacer(Modifier.height(dimens.smallestSpacing.dp))
                Box(Modifier.fillMaxWidth().padding(horizontal = dimens.smallestSpacing.dp), contentAlignment = Alignment.Center) {
                    Row(Modifier.align(Alignment.CenterStart)) {
                        (note as ComposableLambda).invoke(currentComposer, 0)
                        // The spacer between the two row slots uses the item spacing, while the
                        // outer padding uses the smallest spacing.
                        Spacer(Modifier.width(dimens.itemSpacing.dp))
                        (copied as ComposableLambda).invoke(currentComposer, 0)
                    }
                    // The two slots below belong to the box and are placed by their own alignment
                    // modifiers.
                    (dialogState as ComposableLambda).invoke(Modifier.align(Alignment.Center), currentComposer, 0)
                    (activity as ComposableLambda).invoke(Modifier.align(Alignment.CenterEnd), currentComposer, 0)
                }
            }
            else -> {
                // Scaffold content: a lazy list padded by the scaffold insets
                val padding = p1 as PaddingValues
                compose(p2) {
                    val dimens = LocalDimens.current
                    val tools = dialogState as List<*>
                    // List content is rebuilt only when the tool list changes. The tapped tool,
                    // edits and dialog states are captured when the content is built and are not
                    // checked on later passes.
                    val content = remember(tools) {
                        LambdaDispatcher(5, tools, note as MutableState<*>, activity as SnapshotStateList<*>, copied as MutableState<*>)
                    } as LazyListScope.() -> Unit
                    // Start and end insets come from the theme dimens. Top and bottom come from
                    // the scaffold padding.
                    LazyColumn(
                        Modifier.fillMaxSize().background(MaterialTheme.colorScheme.background)
                            .padding(dimens.smallestSpacing.dp, padding.calculateTopPadding(), dimens.smallestSpacing.dp, padding.calculateBottomPadding()),
                        content = content,
                    )
                }
            }
        }
    }

    /** Runs [content] as this lambda's composable body. */
    private fun compose(composer: Any?, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
