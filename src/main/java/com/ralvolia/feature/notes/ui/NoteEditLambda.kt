package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import com.ralvolia.kmp.games.foundation.data.models.GameAction
import com.ralvolia.kmp.games.foundation.data.repository.debug.DebugModeState
import com.ralvolia.kmp.games.sudoku.model.GameInputMode
import com.ralvolia.kmp.games.sudoku.model.SudokuGame
import com.ralvolia.kmp.games.sudoku.ui.components.SudokuComponents
import app.dispatch2.LambdaDispatcher
import app.notes.db.Note
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults.LocalDimens

/**
 * Composable lambda bodies that share one class; [branch] selects which body runs.
 */
class NoteEditLambda(
    @JvmField val branch: Int,
    @JvmField val dialogState: Any?,
    @JvmField val activity: Any?,
    @JvmField val note: Any?,
    @JvmField val copied: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Builds the branch 1 body. Arguments land in fields by position, so `activity` holds the
     * dialog visibility state and `copied` holds the menu state.
     */
    constructor(note: f0_2<*>, dialogState: EetNoteEditActivity, copied: f0_2<*>, activity: f0_2<*>) : this(1, dialogState, activity, note, copied)
    /**
     * Builds the fallback body. `dialogState` carries the tool list, `note` the tapped tool state,
     * `activity` the edits list and `copied` the time limit dialog state.
     */
    constructor(dialogState: List<*>, note: f0_2<*>, activity: androidx.compose.runtime.snapshots.n_2<*>, copied: f0_2<*>) : this(4, dialogState, activity, note, copied)

    /**
     * Every branch reads p2 as the composer and p3 as the change flags. Only the fallback branch
     * reads p1, as the scaffold padding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (branch) {
            0 -> {
                // Items of the overflow dropdown menu
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                // Masking with 0x11 (17) keeps bits 0 and 4, and 16 means only bit 4 is set. So
                // changed = 16 or 48 can reach the D() check, while 17 or 0 always runs the body.
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val firstText = NotesComposableSingletons.firstMenuItemText
                    val composerImpl = composer as o_2
                    composerImpl.a0(1250723211)
                    val editActivity = dialogState as EetNoteEditActivity
                    val activityChanged = composerImpl.h(editActivity)
                    val currentNote = activity as Note
                    val invalid = activityChanged or composerImpl.h(currentNote)
                    var firstAction = composerImpl.P()
                    val empty = androidx.compose.runtime.j_2.a
                    val menuState = note as f0_2<*>
                    // A new handler is built only when the activity or the note differs from the
                    // last pass, or when the slot still holds the empty marker. Otherwise the
                    // stored handler is reused.
                    if (invalid || firstAction === empty) {
                        firstAction = NoteActionHandler(editActivity, currentNote, menuState, 0)
                        composerImpl.k0(firstAction)
                    }
                    val onFirstClick = firstAction as () -> Unit
                    composerImpl.q(false)
                    androidx.compose.material3.f_2.b(firstText, onFirstClick, null, NotesComposableSingletons.firstMenuItemIcon, null, false, null, null, null, composerImpl,
                        3078, 500)
                    val secondText = NotesComposableSingletons.secondMenuItemText
                    composerImpl.a0(1250754693)
                    val secondInvalid = composerImpl.h(editActivity) or composerImpl.h(currentNote)
                    var secondAction = composerImpl.P()
                    if (secondInvalid || secondAction === empty) {
                        secondAction = NoteActionHandler(editActivity, currentNote, menuState, 1)
                        composerImpl.k0(secondAction)
                    }
                    val onSecondClick = secondAction as () -> Unit
                    composerImpl.q(false)
                    androidx.compose.material3.f_2.b(secondText, onSecondClick, null, NotesComposableSingletons.secondMenuItemIcon, null, false, null, null, null, composerImpl,
                        3078, 500)
                    val thirdText = NotesComposableSingletons.thirdMenuItemText
                    composerImpl.a0(1250786063)
                    var thirdAction = composerImpl.P()
                    // This handler has no keys, so it is built only while the slot is empty. Later
                    // passes keep the first NoteDialogAction even if `copied` or `note` now point
                    // at other states.
                    if (thirdAction === empty) {
                        val dialogVisibleState = copied as f0_2<*>
                        thirdAction = NoteDialogAction(dialogVisibleState, menuState)
                        composerImpl.k0(thirdAction)
                    }
                    val onThirdClick = thirdAction as () -> Unit
                    composerImpl.q(false)
                    androidx.compose.material3.f_2.b(thirdText, onThirdClick, null, NotesComposableSingletons.thirdMenuItemIcon, null, false, null, null, null, composerImpl,
                        3126, 500)
                }
            }
            1 -> {
                // Actions of the top app bar, shown once a note is loaded
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val currentNote = (note as f0_2<*>).value as Note?
                    if (currentNote != null) {
                        val composerImpl = composer as o_2
                        composerImpl.a0(286631405)
                        val editActivity = dialogState as EetNoteEditActivity
                        val activityChanged = composerImpl.h(editActivity)
                        var firstAction = composerImpl.P()
                        val empty = androidx.compose.runtime.j_2.a
                        // Only the activity is checked here, because this action does not capture
                        // the note.
                        if (activityChanged || firstAction === empty) {
                            firstAction = NoteActionCallback(editActivity, 1)
                            composerImpl.k0(firstAction)
                        }
                        val onFirstClick = firstAction as () -> Unit
                        composerImpl.q(false)
                        androidx.compose.material3.e_2.k(onFirstClick, null, false, null, null,
                            androidx.compose.runtime.internal.b_2.c(-1670345269, composerImpl, NoteItemComposable(currentNote, 0)), composerImpl,
                            196608, 30)
                        composerImpl.a0(286647718)
                        val secondInvalid = composerImpl.h(editActivity) or composerImpl.h(currentNote)
                        var secondAction = composerImpl.P()
                        if (secondInvalid || secondAction === empty) {
                            secondAction = PdfExportAction(editActivity, currentNote, 2)
                            composerImpl.k0(secondAction)
                        }
                        val onSecondClick = secondAction as () -> Unit
                        composerImpl.q(false)
                        androidx.compose.material3.e_2.k(onSecondClick, null, false, null, null, NotesComposableSingletons.secondActionIcon, composerImpl, 196608, 30)
                        composerImpl.a0(286661736)
                        var thirdAction = composerImpl.P()
                        val menuState = copied as f0_2<*>
                        // The menu setter is also built once and never rebuilt. It only ever
                        // writes to the state held in `copied`.
                        if (thirdAction === empty) {
                            thirdAction = MutableStateSetter(menuState, 0)
                            composerImpl.k0(thirdAction)
                        }
                        val onThirdClick = thirdAction as () -> Unit
                        composerImpl.q(false)
                        val dialogVisibleState = activity as f0_2<*>
                        androidx.compose.material3.e_2.k(onThirdClick, null, false, null, null,
                            androidx.compose.runtime.internal.b_2.c(1375815683, composerImpl, NoteScreenContentLambda(menuState, editActivity, currentNote, dialogVisibleState)),
                            composerImpl, 196614, 30)
                    }
                }
            }
            2 -> {
                // Sudoku input mode controls with the remaining action count
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val inputMode = (dialogState as SudokuGame).inputMode
                    val countText: String
                    // In debug mode the count is replaced by the infinity sign instead of showing
                    // the real number.
                    if ((activity as DebugModeState).enabled) {
                        countText = "\u221e"
                    } else {
                        // A null action shows "0" rather than hiding the count.
                        val action = note as GameAction?
                        countText = (action?.count ?: 0).toString()
                    }
                    // `copied` is passed on as the callback that receives the chosen input mode.
                    SudokuComponents.InputModeControls(inputMode, countText, copied as (GameInputMode) -> Unit, composer, 6)
                }
            }
            3 -> {
                // Box holding a row of two slots split by a spacer, plus two aligned slots
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val modifier = androidx.compose.ui.n_2.a
                    val dimensLocal = LocalDimens
                    val paddedModifier = androidx.media3.common.a_2.d(modifier,
                        ((composer as o_2).k(dimensLocal) as Dimens).smallestSpacing, composer, modifier, 1.0f)
                    val composerImpl = composer as o_2
                    val boxModifier = androidx.compose.foundation.layout.b_2.v(paddedModifier,
                        (composerImpl.k(dimensLocal) as Dimens).smallestSpacing, 0.0f, 2)
                    val contentAlignment = androidx.compose.ui.b_2.e
                    val boxMeasurePolicy = androidx.compose.foundation.layout.o_2.e(contentAlignment, false)
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxMaterialized = androidx.compose.ui.a_2.d(composer, boxModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.g
                    androidx.compose.runtime.d_2.P(composer, boxMeasurePolicy, setMeasurePolicy)
                    val setLocals = androidx.compose.ui.node.g_2.f
                    androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                        androidx.activity.compose.m_2.C(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.d
                    androidx.compose.runtime.d_2.P(composer, boxMaterialized, setModifier)
                    val boxScope = androidx.compose.foundation.layout.r_2.a
                    val rowModifier = boxScope.a(modifier, androidx.compose.ui.b_2.d)
                    val rowMeasurePolicy = A0_2.b(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.b_2.j, composer, 0)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowMaterialized = androidx.compose.ui.a_2.d(composer, rowModifier)
                    composerImpl.e0()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.n0()
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMeasurePolicy, setMeasurePolicy)
                    androidx.compose.runtime.d_2.P(composer, rowLocals, setLocals)
                    if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                        androidx.activity.compose.m_2.C(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, rowMaterialized, setModifier)
                    (note as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    // The spacer between the two row slots uses the item spacing, while the outer
                    // padding uses the smallest spacing.
                    androidx.compose.foundation.layout.b_2.e(composer, G0_2.s(modifier, (composerImpl.k(dimensLocal) as Dimens).itemSpacing))
                    (copied as androidx.compose.runtime.internal.a_2).invoke(composer, 0)
                    // This closes the row, so the two slots below belong to the box and are placed
                    // by their own alignment modifiers.
                    composerImpl.q(true)
                    val secondSlotModifier = boxScope.a(modifier, contentAlignment)
                    (dialogState as androidx.compose.runtime.internal.a_2).invoke(secondSlotModifier, composer, 0)
                    val thirdSlotModifier = boxScope.a(modifier, androidx.compose.ui.b_2.f)
                    (activity as androidx.compose.runtime.internal.a_2).invoke(thirdSlotModifier, composer, 0)
                    // This closes the box opened above; it must pair with that opening just as the
                    // row did.
                    composerImpl.q(true)
                }
            }
            else -> {
                // Scaffold content: a lazy list padded by the scaffold insets
                val padding = p1 as androidx.compose.foundation.layout.r0_2
                val composer = p2 as k_2
                val changed = (p3 as Number).toInt()
                // If bits 1 and 2 are both clear, the padding is checked and 4 (changed) or 2
                // (same) is added. For example, changed = 16 with the same padding gives dirty =
                // 18, and 18 and 0x13 is 18, so D() decides. With new padding, dirty = 20, 20 and
                // 0x13 is 16, and the body runs.
                val dirty = if ((changed and 6) == 0) changed or (if ((composer as o_2).f(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && (composer as o_2).D()) {
                    composer.T()
                } else {
                    val fillModifier = G0_2.c
                    val colorSchemeLocal = androidx.compose.material3.U_2.a
                    val composerImpl = composer as o_2
                    val backgroundModifier = androidx.compose.foundation.f_2.f(fillModifier,
                        (composerImpl.k(colorSchemeLocal) as androidx.compose.material3.S_2).n, androidx.compose.ui.graphics.G.a_5)
                    val dimensLocal = LocalDimens
                    val endSpacing = (composerImpl.k(dimensLocal) as Dimens).smallestSpacing
                    val startSpacing = (composerImpl.k(dimensLocal) as Dimens).smallestSpacing
                    val bottomPadding = padding.a()
                    // Start and end insets come from the theme dimens. Top and bottom come from
                    // the scaffold padding.
                    val listModifier = androidx.compose.foundation.layout.b_2.w(backgroundModifier, startSpacing, padding.d(), endSpacing, bottomPadding)
                    composerImpl.a0(-2026531954)
                    val tools = dialogState as List<*>
                    val toolsChanged = composerImpl.h(tools)
                    var listContent = composerImpl.P()
                    // List content is rebuilt only when the tool list changes. The tapped tool,
                    // edits and dialog states are captured when the content is built and are not
                    // checked on later passes.
                    if (toolsChanged || listContent === androidx.compose.runtime.j_2.a) {
                        val timeLimitDialog = copied as f0_2<*>
                        val tappedTool = note as f0_2<*>
                        val edits = activity as androidx.compose.runtime.snapshots.n_2<*>
                        listContent = LambdaDispatcher(5, tools, tappedTool, edits, timeLimitDialog)
                        composerImpl.k0(listContent)
                    }
                    val content = listContent as (Any?) -> Unit
                    composerImpl.q(false)
                    androidx.compose.foundation.lazy.b_2.a(listModifier, null, null, false, null, null, null, false,
                        content, composerImpl, 0, 254)
                }
            }
        }
    }
}
