package com.ralvolia.feature.notes.ui

import androidx.compose.animation.c0_2
import app.strings.StringIds
import util.stringResourceOf

/**
 * Header item placed after the pinned notes, only when other notes exist as well.
 */
class UnpinnedSectionHeader(
    val animatedScope: androidx.compose.animation.a0_2,
    val transitionScope: androidx.compose.animation.f_2,
) : Function3<androidx.compose.foundation.lazy.staggeredgrid.h_2, androidx.compose.runtime.k_2, Int, Unit> {

    override fun invoke(
        itemScope: androidx.compose.foundation.lazy.staggeredgrid.h_2,
        composer: androidx.compose.runtime.k_2,
        changed: Int,
    ) {
        // Recomposition can be skipped only when changed & 0x11 equals 16 and D() is true.
        if (changed and 0x11 == 16) {
            val composerImpl = composer as androidx.compose.runtime.o_2
            if (composerImpl.D()) {
                composerImpl.T()
                return
            }
        }
        // "unpinned_notes" is the same literal as this header's item key in
        // NotesGridContentBuilder.
        val modifier = androidx.compose.animation.a0_2.b(
            animatedScope,
            (animatedScope as c0_2).d("unpinned_notes", composer),
            transitionScope,
        )
        SectionHeader(
            modifier,
            stringResourceOf(composer, StringIds.feature_notes_section_unpinned),
            composer,
            0,
            0,
        )
    }
}
