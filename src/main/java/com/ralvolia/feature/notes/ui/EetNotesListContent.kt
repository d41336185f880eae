package com.ralvolia.feature.notes.ui

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.r0_2
import androidx.compose.material3.b3_2
import androidx.compose.material3.g2_2
import androidx.compose.runtime.f0_2
import androidx.compose.runtime.g0_2
import com.ralvolia.core.ads.compose.NativeAdComposables
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notes.db.Note
import app.strings.StringIds
import util.adHost
import util.stringResourceOf

/**
 * Content body of the notes list screen.
 *
 * Renders a native banner ad, a divider, the notes list (an empty message when there
 * are no notes, a progress indicator while they are still loading), the dialog for
 * the selected note, and the undo snackbar after a note was deleted.
 */
class EetNotesListContent(
    val activity: EetNotesListActivity,
    val notes: f0_2<List<Note>?>,
    val selectedNote: f0_2<Note?>,
    val displayMode: f0_2<EetNotesListActivity.DisplayMode>,
    val recentlyDeleted: f0_2<Note?>,
    val scope: CoroutineScope,
    val snackbarHostState: b3_2,
) : Function3<r0_2, androidx.compose.runtime.k_2, Int, Unit> {

    /**
     * notes.value drives the body. Null shows the progress indicator, an empty list shows the
     * message and any other list shows NotesItem. The dialog appears only while selectedNote.value
     * is not null. The snackbar starts at most once per value stored in recentlyDeleted.
     */
    override fun invoke(
        innerPadding: r0_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        val composerImpl = composer as androidx.compose.runtime.o_2
        var dirty = changed
        // innerPadding is checked through f only when the two low bits of changed are clear. The
        // result sets bit 4 or bit 2 of dirty.
        if (changed and 6 == 0) {
            dirty = dirty or if (composerImpl.f(innerPadding)) 4 else 2
        }
        // 0x13 keeps bits 1, 2 and 16. The early return needs bits 2 and 16 set, bit 1 clear (0x12
        // = 18), and D() true. Nothing below runs then.
        if (dirty and 0x13 == 18 && composerImpl.D()) {
            composerImpl.T()
            return
        }

        val modifierCompanion = androidx.compose.ui.n_2.a

        // ── Column filling the padded scaffold body ──
        val columnModifier = androidx.compose.foundation.layout.b_2.s(G0_2.c, innerPadding)
        val columnPolicy = androidx.compose.foundation.layout.u_2.a(
            androidx.compose.foundation.layout.k_2.c,
            androidx.compose.ui.b_2.m,
            composer,
            0,
        )
        val columnHash = composerImpl.P
        val columnLocals = composerImpl.m()
        val materializedColumnModifier = androidx.compose.ui.a_2.d(composer, columnModifier)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        androidx.compose.runtime.d_2.P(composer, columnPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.g_2.f
        androidx.compose.runtime.d_2.P(composer, columnLocals, setLocals)
        val setCompositeHash = androidx.compose.ui.node.g_2.j
        // The hash is written only when O is true or P() no longer equals the value read before
        // e0.
        if (composerImpl.O || composerImpl.P() != columnHash) {
            androidx.activity.compose.m_2.C(columnHash, composerImpl, columnHash, setCompositeHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.d
        androidx.compose.runtime.d_2.P(composer, materializedColumnModifier, setModifier)
        val columnScope = androidx.compose.foundation.layout.x_2.b

        // ── Native banner ad ──
        val adModifier = G0_2.e(modifierCompanion, 1.0f)
        val adPlacement = stringResourceOf(composer, StringIds.native_banner_notes_list)
        NativeAdComposables.renderBanner50(adModifier, adPlacement, adHost(activity), 0, shouldBufferAnotherAd = false)

        // ── Divider ──
        androidx.compose.material3.e_2.j(null, 0.0f, 0L, composer, 0, 7)

        // ── Box taking the remaining height ──
        val boxModifier = columnScope.a(G0_2.e(modifierCompanion, 1.0f), 1.0f, true)
        val boxPolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a, false)
        val boxHash = composerImpl.P
        val boxLocals = composerImpl.m()
        val materializedBoxModifier = androidx.compose.ui.a_2.d(composer, boxModifier)
        composerImpl.e0()
        if (composerImpl.O) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.n0()
        }
        androidx.compose.runtime.d_2.P(composer, boxPolicy, setMeasurePolicy)
        androidx.compose.runtime.d_2.P(composer, boxLocals, setLocals)
        if (composerImpl.O || composerImpl.P() != boxHash) {
            androidx.activity.compose.m_2.C(boxHash, composerImpl, boxHash, setCompositeHash)
        }
        androidx.compose.runtime.d_2.P(composer, materializedBoxModifier, setModifier)
        val boxScope = androidx.compose.foundation.layout.r_2.a

        // ── Note list ──
        val currentNotes = notes.value
        composerImpl.a0(-1408013577)
        val center = androidx.compose.ui.b_2.e
        val empty: g0_2 = androidx.compose.runtime.j_2.a
        // listShown stays null only when notes.value is null. That null is the sole trigger for
        // the progress indicator below.
        var listShown: Unit? = null
        if (currentNotes != null) {
            if (currentNotes.isEmpty()) {
                composerImpl.a0(-1513162972)
                EmptyNotesMessage(
                    0,
                    0,
                    composer,
                    boxScope.a(androidx.compose.foundation.layout.b_2.t(modifierCompanion, 32), center),
                )
                composerImpl.q(false)
            } else {
                composerImpl.a0(-1512795095)
                composerImpl.a0(-1295720388)
                val activityChanged = composerImpl.h(activity)
                var onNoteClick = composerImpl.P()
                // The click callback is rebuilt when h(activity) is true or the value read back is
                // the same object as j_2.a. Otherwise the stored one is reused.
                if (activityChanged || onNoteClick === empty) {
                    onNoteClick = NoteItemCallback(activity, 2)
                    composerImpl.k0(onNoteClick)
                }
                var onNoteLongClick = com.mbridge.msdk.advanced.manager.e_2.h(composerImpl, false, -1295713006)
                // No input is checked here, so the first long-click callback built is kept for
                // later passes.
                if (onNoteLongClick === empty) {
                    onNoteLongClick = NoteItemCallback(selectedNote, 3)
                    composerImpl.k0(onNoteLongClick)
                }
                composerImpl.q(false)
                @Suppress("UNCHECKED_CAST")
                NotesItem(
                    currentNotes,
                    onNoteClick as (Note) -> Unit,
                    onNoteLongClick as (Note) -> Unit,
                    displayMode.value,
                    null,
                    composer,
                    384,
                )
                composerImpl.q(false)
            }
            listShown = Unit
        }
        composerImpl.q(false)

        // Notes not loaded yet: progress indicator
        composerImpl.a0(-1408013437)
        if (listShown == null) {
            g2_2.c(
                0.0f,
                0,
                0,
                30,
                0L,
                0L,
                composer,
                boxScope.a(androidx.compose.foundation.layout.b_2.t(modifierCompanion, 12), center),
            )
        }
        composerImpl.q(false)
        composerImpl.q(true)
        composerImpl.q(true)

        // ── Dialog for the selected note ──
        val currentSelectedNote = selectedNote.value
        composerImpl.a0(-1317518243)
        // With no selected note the dialog and both of its content lambdas are never built.
        if (currentSelectedNote != null) {
            composerImpl.a0(591513046)
            var onDismiss = composerImpl.P()
            if (onDismiss === empty) {
                onDismiss = NotesListAction(selectedNote, 7)
                composerImpl.k0(onDismiss)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            androidx.compose.material3.e_2.a(
                onDismiss as () -> Unit,
                androidx.compose.runtime.internal.b_2.c(
                    1005367580,
                    composer,
                    NoteDialogConfirmContent(activity, currentSelectedNote, selectedNote, recentlyDeleted),
                ),
                null,
                androidx.compose.runtime.internal.b_2.c(
                    1625370270,
                    composer,
                    NoteDialogDismissContent(selectedNote, 2),
                ),
                null,
                NotesListComposables.noteDialogTitle,
                null,
                null,
                0L,
                0L,
                0L,
                0L,
                0.0f,
                null,
                composer,
                199734,
                0,
                16340,
            )
        }
        composerImpl.q(false)

        // ── Deletion snackbar ──
        val deletedNote = recentlyDeleted.value
        if (deletedNote != null) {
            // Clearing the value before launching makes the next pass read null. The same deletion
            // then never starts a second snackbar.
            recentlyDeleted.value = null
            val snackBarText = stringResourceOf(composer, StringIds.feature_notes_snack_note_deleted)
            val undoLabel = stringResourceOf(composer, StringIds.action_undo)
            composerImpl.a0(591561577)
            // `or` does not short-circuit, so all four f/h calls run every time, even after one
            // returns true.
            val inputsChanged = composerImpl.f(snackBarText) or composerImpl.f(undoLabel) or
                composerImpl.h(activity) or composerImpl.h(deletedNote)
            var showUndo = composerImpl.P()
            if (inputsChanged || showUndo === empty) {
                val block: suspend CoroutineScope.() -> Unit = {
                    activity.showUndoSnackbar(snackbarHostState, snackBarText, undoLabel, deletedNote)
                }
                showUndo = block
                composerImpl.k0(showUndo)
            }
            composerImpl.q(false)
            @Suppress("UNCHECKED_CAST")
            scope.launch(block = showUndo as suspend CoroutineScope.() -> Unit)
        }
    }
}
