package com.ralvolia.feature.notes.ui

import androidx.compose.animation.core.n0_2
import androidx.compose.material3.W3_2
import androidx.compose.material3.Y3_2
import androidx.compose.material3.i1_2
import androidx.compose.material3.z3_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.o_2
import androidx.compose.ui.graphics.h0
import androidx.compose.ui.graphics.x_2
import androidx.compose.ui.graphics.vector.H_2
import androidx.compose.ui.graphics.vector.e_2
import androidx.compose.ui.text.font.y_2
import app.notes.db.Note
import app.strings.StringIds

class NoteItemComposable(
    private val note: Note,
    private val kind: Int
) : Function2<k_2, Int, Unit> {
    /**
     * kind chooses what is drawn: 0 the pin icon, 1 the title, any other value the content
     * preview.
     */
    override operator fun invoke(composer: k_2, changed: Int) {
        when (kind) {
            0 -> {
                // T() replaces the body only when the low two bits of changed equal 2 and D()
                // returns true.
                if ((changed and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    // Pin icon vectors are built once and cached
                    val icon = if (note.pinned) {
                        a.a_2.c ?: run {
                            val builder = e_2("Filled.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = h0(x_2.b)
                            val path = n0_2(1)
                            path.i(16.0f, 9.0f)
                            path.l(4.0f)
                            path.h(1.0f, 0.0f)
                            path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.m(0.0f)
                            path.d(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                            path.e(7.0f)
                            path.c(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
                            path.m(0.0f)
                            path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.h(1.0f, 0.0f)
                            path.m(5.0f)
                            path.d(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                            path.f(0.0f)
                            path.m(2.0f)
                            path.f(5.97f)
                            path.m(7.0f)
                            path.h(1.0f, 1.0f)
                            path.h(1.0f, -1.0f)
                            path.m(-7.0f)
                            path.e(19.0f)
                            path.m(-2.0f)
                            path.f(0.0f)
                            path.c(17.34f, 12.0f, 16.0f, 10.66f, 16.0f, 9.0f)
                            path.b()
                            e_2.d(builder, path.a, 1, fill)
                            builder.e().also { a.a_2.c = it }
                        }
                    } else {
                        // Unpinned notes get the outlined variant in its own field, Nf.b_2.d, so
                        // toggling pinned rebuilds neither vector after its first use.
                        Nf.b_2.d ?: run {
                            val builder = e_2("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            H_2.a
                            val fill = h0(x_2.b)
                            val path = n0_2(1)
                            path.i(14.0f, 4.0f)
                            path.m(5.0f)
                            path.d(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f)
                            path.e(9.0f)
                            path.d(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f)
                            path.l(4.0f)
                            path.e(14.0f)
                            path.i(17.0f, 2.0f)
                            path.e(7.0f)
                            path.c(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f)
                            path.d(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f)
                            path.d(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                            path.h(1.0f, 0.0f)
                            path.m(5.0f)
                            path.d(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                            path.m(2.0f)
                            path.f(5.97f)
                            path.m(7.0f)
                            path.h(1.0f, 1.0f)
                            path.h(1.0f, -1.0f)
                            path.m(-7.0f)
                            path.e(19.0f)
                            path.m(-2.0f)
                            path.d(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                            path.d(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f)
                            path.l(4.0f)
                            path.h(1.0f, 0.0f)
                            path.d(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f)
                            path.d(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                            path.c(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f)
                            path.g(17.0f, 2.0f)
                            path.b()
                            e_2.d(builder, path.a, 0, fill)
                            builder.e().also { Nf.b_2.d = it }
                        }
                    }
                    // The description comes from StringIds.feature_notes_item_pin for both
                    // variants, so it does not change with the pinned state.
                    i1_2.b(icon, id.f_2.J(composer, StringIds.feature_notes_item_pin), null, 0L, composer, 0, 12)
                }
            }
            1 -> {
                // Same skip test as kind 0.
                if ((changed and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else {
                    val style = ((composer as o_2).k(Y3_2.a) as W3_2).h
                    // An empty title is shown as "(No title)" so the row never renders blank.
                    z3_2.b(
                        note.title.ifEmpty { "(No title)" }, null, 0L, 0L, null, y_2.q, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, style, composer, 196608, 0, 65502
                    )
                }
            }
            else -> {
                // Same skip test as kind 0.
                if ((changed and 3) == 2 && (composer as o_2).D()) {
                    (composer as o_2).T()
                } else if (note.content.isNotEmpty()) {
                    // Reached only for non-empty content, so a note without content shows no
                    // preview line at all.
                    val style = ((composer as o_2).k(Y3_2.a) as W3_2).l
                    z3_2.b(
                        note.content, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 8, 0, null, style,
                        composer, 0, 3120, 55294
                    )
                }
            }
        }
    }
}
