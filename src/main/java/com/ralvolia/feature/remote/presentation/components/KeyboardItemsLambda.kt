/*
 * Adds the keyboard screen's two lazy list rows, a text field and then an enter button. The
 * constructor stores its eight arguments in untyped fields and fixes kind at 2. invoke casts the
 * fields back and hands them to the two content builders, so both rows receive the same back and
 * select actions and the same MutableState holder.
 */
package com.ralvolia.feature.remote.presentation.components

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.g_2
import androidx.compose.ui.focus.r_2
import androidx.compose.ui.platform.J0_2
import com.ralvolia.feature.remote.presentation.screens.keyboard.EnterButtonContent
import com.ralvolia.feature.remote.presentation.screens.keyboard.KeyboardTextFieldContent
import input.EnterKeyHandler

/**
 * ComponentLambda's kind 2, the keyboard screen's items (the text field and the enter button).
 * Moved here verbatim, so that ComponentLambda keeps only the +1 page's quick settings grid
 * (kind 4). Nothing in the tree builds it.
 */
class KeyboardItemsLambda : (Any?) -> Any {
    /**
     * The only constructor sets this to 2, so only the 2 branch of invoke ever runs.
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

    constructor(
        holder: MutableState<*>,
        extras: g_2,
        primary: r_2,
        values: J0_2,
        onAction: EnterKeyHandler,
        onBack: () -> Unit,
        onSelect: () -> Unit,
        onOpen: () -> Unit,
    ) {
        kind = 2
        this.primary = primary
        this.onBack = onBack
        this.onSelect = onSelect
        this.values = values
        this.extras = extras
        this.holder = holder
        this.onOpen = onOpen
        this.onAction = onAction
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any {
        when (kind) {
            2 -> {
                val scope = p1 as LazyListScope
                // Each cast relies on the type its constructor parameter declared. The three () ->
                // Unit callbacks can be swapped without any error, and doing so silently wires the
                // wrong action to a row.
                val focusTarget = primary as r_2
                val backAction = onBack as () -> Unit
                val selectAction = onSelect as () -> Unit
                val keyboardControl = values as J0_2
                val focusControl = extras as g_2
                val textState = holder as MutableState<*>
                // Rows appear in call order, so the text field always comes before the enter
                // button.
                scope.item(
                    key = "keyboard_text_field",
                    content = KeyboardTextFieldContent(focusTarget, backAction, selectAction, keyboardControl, focusControl, textState),
                )
                // onOpen and onAction reach only the enter button. The text field never receives
                // them.
                val openAction = onOpen as () -> Unit
                val enterHandler = onAction as EnterKeyHandler
                scope.item(
                    key = "enter_button",
                    content = EnterButtonContent(backAction, selectAction, openAction, enterHandler, textState, 0),
                )
            }
        }
        // invoke always returns Unit.
        return Unit
    }
}
