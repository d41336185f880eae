package com.ralvolia.feature.notes.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.t0_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

class NotesGridContent(
    val gridState: LazyStaggeredGridState,
    val notes: List<Any?>,
    val sharedTransitionScope: SharedTransitionScope,
    val onNoteClick: (Any?) -> Unit,
    val onNoteLongClick: (Any?) -> Unit,
    val selectedNotes: List<Any?>,
) : Function4<AnimatedContentScope, EetNotesListActivity.DisplayMode, Composer, Int, Unit> {
    override fun invoke(
        animatedContentScope: AnimatedContentScope,
        mode: EetNotesListActivity.DisplayMode,
        composer: Composer,
        isDisplaySwitch: Int,
    ) {
        val gridCells = androidx.compose.foundation.lazy.staggeredgrid.v_2()
        // Padding is 12 on three sides and 96 on the fourth, which is passed last.
        val contentPadding = t0_2(12f, 12f, 12f, 96f)
        val itemSpacing = androidx.compose.foundation.layout.k_2.g(12f)

        val composerImpl = composer as ComposerImpl
        composerImpl.a0(1247735206)
        // The item content is rebuilt only when one of its inputs has changed
        val invalid = composerImpl.h(notes) or composerImpl.f(sharedTransitionScope) or
            composerImpl.h(animatedContentScope) or
            (((isDisplaySwitch and 0x70) xor 0x30) > 32 && composerImpl.f(mode) || (isDisplaySwitch and 0x30) == 32) or
            composerImpl.f(onNoteClick) or composerImpl.f(onNoteLongClick) or
            composerImpl.h(selectedNotes)
        var remembered = composerImpl.P()
        // On first composition nothing is stored yet (Composer.Empty), so a builder is always
        // created; afterwards the stored one is reused until an input changes, keeping the grid's
        // content lambda stable.
        if (invalid || remembered === Composer.Empty) {
            val builder = NotesGridContentBuilder(notes, selectedNotes, sharedTransitionScope, animatedContentScope, mode, onNoteClick, onNoteLongClick, 0)
            composerImpl.k0(builder)
            remembered = builder
        }
        val gridContent = remembered as Function1<*, *>
        composerImpl.q(false)

        val saver = LazyStaggeredGridState.Saver
        androidx.compose.foundation.lazy.staggeredgrid.c_2.b(
            gridCells,
            G0_2.c,
            gridState,
            contentPadding,
            false,
            12f,
            itemSpacing,
            null,
            false,
            gridContent,
            composerImpl,
            1773104, 400
        )
    }
}
