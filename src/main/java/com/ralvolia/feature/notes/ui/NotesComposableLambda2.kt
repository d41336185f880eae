package com.ralvolia.feature.notes.ui

import androidx.compose.animation.core.n0_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.h0
import calendar.CalendarTodayIcon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import com.ralvolia.core.ui.recyclerview.loop.layout.DeleteIcon
import id.ActivityLauncher
import print.PrintIcon
import app.strings.StringIds

/** Composable content lambdas of the notes screens, selected by [id]. */
class NotesComposableLambda2(@JvmField val id: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Each id gets exactly one shared instance. The id is the only state, so one instance serves
     * every call site. The ids here must match the branches in invoke.
     */
    companion object {
        @JvmField val backIcon = NotesComposableLambda2(0)
        @JvmField val deleteNoteDialogTitle = NotesComposableLambda2(1)
        @JvmField val noteTitleLabel = NotesComposableLambda2(2)
        @JvmField val noteDetailsLabel = NotesComposableLambda2(3)
        @JvmField val shareIcon = NotesComposableLambda2(4)
        @JvmField val eventItemText = NotesComposableLambda2(5)
        @JvmField val eventItemIcon = NotesComposableLambda2(6)
        @JvmField val printItemText = NotesComposableLambda2(7)
        @JvmField val printItemIcon = NotesComposableLambda2(8)
        @JvmField val deleteItemText = NotesComposableLambda2(9)
        @JvmField val deleteItemIcon = NotesComposableLambda2(10)
        @JvmField val activityTitle = NotesComposableLambda2(11)
        @JvmField val boxContent = NotesComposableLambda2(12)
        @JvmField val newNoteText = NotesComposableLambda2(13)
        @JvmField val newNoteIcon = NotesComposableLambda2(14)
        @JvmField val deleteNoteTitle = NotesComposableLambda2(15)
        @JvmField val sectionTitlePreview = NotesComposableLambda2(16)
    }

    /**
     * Takes the composer and the changed flags as Any? so it can be used as a two-argument
     * function. Anything that is not a Composer or a Number fails the casts with
     * ClassCastException.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        // Ids 0 to 15 have their own branch. Any other id, including 16, falls through to the
        // section title preview.
        when (id) {
            0 -> {
                // Only the low two bits of changedArg are tested. For example, 2 and 6 can skip,
                // while 0, 1 and 3 always render. Every branch repeats this check, so a new id
                // needs it too.
                val composer = composerArg as Composer
                // Skip when nothing changed and the composer allows skipping
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Build the icon once and cache it
                    var icon = androidx.camera.core.impl.utils.m_2.b
                    // A rebuild happens only while the field is null. Once it is set, later calls
                    // reuse it, so edits to the path data take effect only after the field is
                    // cleared or the process restarts.
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("AutoMirrored.Filled.ArrowBackIos",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96)
                        val emptyPath = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = h0(androidx.compose.ui.graphics.x_2.b)
                        val nodes = ArrayList<Any?>(32)
                        nodes.add(androidx.compose.ui.graphics.vector.m_2(11.67f, 3.87f))
                        nodes.add(androidx.compose.ui.graphics.vector.l_2(9.9f, 2.1f))
                        nodes.add(androidx.compose.ui.graphics.vector.l_2(0.0f, 12.0f))
                        nodes.add(androidx.compose.ui.graphics.vector.t_2(9.9f, 9.9f))
                        nodes.add(androidx.compose.ui.graphics.vector.t_2(1.77f, -1.77f))
                        nodes.add(androidx.compose.ui.graphics.vector.l_2(3.54f, 12.0f))
                        nodes.add(androidx.compose.ui.graphics.vector.i.c)
                        androidx.compose.ui.graphics.vector.e_2.d(builder, nodes, 0, fill)
                        icon = builder.e()
                        // The icon is stored only after builder.e() returns. If building throws,
                        // the field stays null and the next composition tries again.
                        androidx.camera.core.impl.utils.m_2.b = icon
                    }
                    // This icon gets the back string as its description and 0 as its flags. The
                    // menu icons for ids 6, 8 and 10 pass null and 48 instead.
                    i1_2.b(icon, ActivityLauncher.getString(composer, StringIds.action_back), null, 0L, composer, 0, 12)
                }
            }
            // Ids 1 and 15 show the same dialog string, so changing the text resource affects
            // both.
            1 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_dialog_delete_note), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            2 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_input_note_title), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            3 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_input_note_details), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            4 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    i1_2.b(Icons.Filled.Share, ActivityLauncher.getString(composer, StringIds.action_share), null,
                            0L, composer, 0, 12)
                }
            }
            5 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_item_event), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            6 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Build the icon once and cache it
                    var icon = CalendarTodayIcon.cached
                    // This cache field belongs to CalendarTodayIcon, not to this class. Any other
                    // code that reads or clears it shares the same icon.
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.CalendarToday",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = h0(androidx.compose.ui.graphics.x_2.b)
                        val path = n0_2(1)
                        path.i(20.0f, 3.0f)
                        path.f(-1.0f)
                        path.g(19.0f, 1.0f)
                        path.f(-2.0f)
                        path.m(2.0f)
                        path.g(7.0f, 3.0f)
                        path.g(7.0f, 1.0f)
                        path.g(5.0f, 1.0f)
                        path.m(2.0f)
                        path.g(4.0f, 3.0f)
                        path.d(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.m(16.0f)
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.f(16.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.g(22.0f, 5.0f)
                        path.d(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.b()
                        path.i(20.0f, 21.0f)
                        path.g(4.0f, 21.0f)
                        path.g(4.0f, 8.0f)
                        path.f(16.0f)
                        path.m(13.0f)
                        path.b()
                        // The node list goes to the builder only after the last b() call. Commands
                        // added after this line would not be part of the icon.
                        androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                        icon = builder.e()
                        CalendarTodayIcon.cached = icon
                    }
                    // No description is passed here. The text for this menu entry is rendered
                    // separately under id 5 (eventItemText).
                    i1_2.b(icon, null, null, 0L, composer, 48, 12)
                }
            }
            7 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_item_print), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            8 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Build the icon once and cache it
                    var icon = PrintIcon.cached
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Print",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = h0(androidx.compose.ui.graphics.x_2.b)
                        val path = n0_2(1)
                        path.i(19.0f, 8.0f)
                        path.g(5.0f, 8.0f)
                        path.d(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                        path.m(6.0f)
                        path.f(4.0f)
                        path.m(4.0f)
                        path.f(12.0f)
                        path.m(-4.0f)
                        path.f(4.0f)
                        path.m(-6.0f)
                        path.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                        path.b()
                        path.i(16.0f, 19.0f)
                        path.g(8.0f, 19.0f)
                        path.m(-5.0f)
                        path.f(8.0f)
                        path.m(5.0f)
                        path.b()
                        path.i(19.0f, 12.0f)
                        path.d(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f)
                        path.k(0.45f, -1.0f, 1.0f, -1.0f)
                        path.k(1.0f, 0.45f, 1.0f, 1.0f)
                        path.k(-0.45f, 1.0f, -1.0f, 1.0f)
                        path.b()
                        path.i(18.0f, 3.0f)
                        path.g(6.0f, 3.0f)
                        path.m(4.0f)
                        path.f(12.0f)
                        path.g(18.0f, 3.0f)
                        path.b()
                        androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                        icon = builder.e()
                        PrintIcon.cached = icon
                    }
                    // No description is passed here. The text for this entry is rendered
                    // separately under id 7 (printItemText).
                    i1_2.b(icon, null, null, 0L, composer, 48, 12)
                }
            }
            9 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_item_delete), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            10 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Build the icon once and cache it
                    var icon = DeleteIcon.cached
                    if (icon == null) {
                        val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Delete",
                                24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val emptyPath = androidx.compose.ui.graphics.vector.H_2.a
                        val fill = h0(androidx.compose.ui.graphics.x_2.b)
                        val path = n0_2(1)
                        path.i(6.0f, 19.0f)
                        path.d(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.f(8.0f)
                        path.d(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.l(7.0f)
                        path.e(6.0f)
                        path.m(12.0f)
                        path.b()
                        path.i(19.0f, 4.0f)
                        path.f(-3.5f)
                        path.h(-1.0f, -1.0f)
                        path.f(-5.0f)
                        path.h(-1.0f, 1.0f)
                        path.e(5.0f)
                        path.m(2.0f)
                        path.f(14.0f)
                        path.l(4.0f)
                        path.b()
                        androidx.compose.ui.graphics.vector.e_2.d(builder, path.a, 0, fill)
                        icon = builder.e()
                        DeleteIcon.cached = icon
                    }
                    // No description is passed here. The text for this entry is rendered
                    // separately under id 9 (deleteItemText).
                    i1_2.b(icon, null, null, 0L, composer, 48, 12)
                }
            }
            11 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_activity_label), null, 0L, 0L, null, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            12 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // Emits a layout node (box) around the content
                    val modifier = androidx.compose.ui.n_2.a
                    val measurePolicy = androidx.compose.foundation.layout.o_2.e(androidx.compose.ui.b_2.a,
                            false)
                    val composerImpl = composer as ComposerImpl
                    val keyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materializedModifier = androidx.compose.ui.a_2.d(composer, modifier)
                    val factory = androidx.compose.ui.node.g_2.b
                    composerImpl.e0()
                    // When O is set, the node is created from factory. Otherwise the existing one
                    // is reused through n0(). Both paths then get the same properties set below.
                    if (composerImpl.O) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.n0()
                    }
                    // The measure policy, the local map, the key hash and the modifier are set in
                    // this fixed order. All of it happens after the node is opened and before the
                    // content runs.
                    androidx.compose.runtime.d_2.P(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                    androidx.compose.runtime.d_2.P(composer, localMap, androidx.compose.ui.node.g_2.f)
                    val setKeyHash = androidx.compose.ui.node.g_2.j
                    // The hash is written only for a new node or when it has changed, so
                    // recompositions with an unchanged hash skip the call.
                    if (composerImpl.O || composerImpl.P() != keyHash) {
                        androidx.activity.compose.m_2.C(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    androidx.compose.runtime.d_2.P(composer, materializedModifier, androidx.compose.ui.node.g_2.d)
                    // This call must stay between the setup calls and q(true). Its output belongs
                    // inside the node opened above.
                    NotesComposables.boxContent(0, 1, composer, null)
                    // This pairs with e0() above. Every path through this branch reaches it once.
                    composerImpl.q(true)
                }
            }
            // Ids 13 and 14 use the same new-note string. Id 14 uses it as the icon's description,
            // so a change to the resource affects both.
            13 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_new_note), null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            14 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    i1_2.b(org.bouncycastle.i18n.a_2.s(), ActivityLauncher.getString(composer, StringIds.feature_notes_new_note), null, 0L, composer,
                            0, 12)
                }
            }
            15 -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    z3_2.b(ActivityLauncher.getString(composer, StringIds.feature_notes_dialog_delete_note), null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).D()) {
                    (composer as ComposerImpl).T()
                } else {
                    // The title is a fixed literal rather than a string resource, so it is never
                    // localized.
                    NotesComposables.sectionTitle(null, "Section Title", composer, 48, 1)
                }
            }
        }
        // Every branch returns Unit, including the skip branches.
        return Unit
    }
}
