/*
 * Supplies fixed item bodies for lazy instruction lists: each companion instance carries a kind
 * from 0 to 8, and when a list calls it with the item scope, the composer and the changed flags,
 * invoke routes to one of nine private content functions. Each of them starts with the same skip
 * check and otherwise emits one thing: kinds 0 to 3 an identical gap sized by smallestSpacing from
 * LocalDimens, kinds 4, 5, 6 and 8 a different instruction drawable each, and kind 7 the
 * instruction_three_title string as Text. The only state is the immutable kind, so one instance
 * can serve any number of items.
 */
package com.ralvolia.kmp.games.branolin.ui.components

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.U_2
import androidx.compose.material3.Y3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.y_2
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.s_2
import resources.Res
import resources.instruction_i
import resources.instruction_j
import resources.instruction_three_title
import resources.instruction_u
import resources.instruction_v
import app.ui.theme2.DimensDefaults.LocalDimens

// Item bodies for the instruction lists; kind selects which body is drawn.
@OptIn(InternalComposeApi::class)
class BranoLinItemContent(private val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // Any kind other than 0 to 7 falls to the else branch, so kind 8 (iconItemI) and equally a
        // stray value such as 9 or -1 render the instruction_i icon.
        when (kind) {
            0 -> spacerItem1Content(scope, composer, changed)
            1 -> spacerItem2Content(scope, composer, changed)
            2 -> spacerItem3Content(scope, composer, changed)
            3 -> spacerItem4Content(scope, composer, changed)
            4 -> iconItemVContent(scope, composer, changed)
            5 -> iconItemJContent(scope, composer, changed)
            6 -> iconItemUContent(scope, composer, changed)
            7 -> textItemTitleContent(scope, composer, changed)
            else -> iconItemIContent(scope, composer, changed)
        }
    }

    companion object {
        /**
         * The four spacer instances differ only in kind; their bodies are identical, so any of
         * them yields the same gap.
         */
        @JvmField val spacerItem1 = BranoLinItemContent(0)
        @JvmField val spacerItem2 = BranoLinItemContent(1)
        @JvmField val spacerItem3 = BranoLinItemContent(2)
        @JvmField val spacerItem4 = BranoLinItemContent(3)
        @JvmField val iconItemV = BranoLinItemContent(4)
        @JvmField val iconItemJ = BranoLinItemContent(5)
        @JvmField val iconItemU = BranoLinItemContent(6)
        @JvmField val textItemTitle = BranoLinItemContent(7)
        /**
         * Kind 8 has no case of its own in invoke and reaches the else branch.
         */
        @JvmField val iconItemI = BranoLinItemContent(8)

        /**
         * The gap is read through composer.consume(LocalDimens) on every non-skipped pass, so it
         * follows whatever dimens are provided at this point of the tree.
         */
        private inline fun spacerItem1Content(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            // Nothing changed and the composer may skip: keep the previous content.
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                // The return after skipToGroupEnd matters: emitting content after skipping would
                // put extra nodes into a group the composer has already closed.
                composer.skipToGroupEnd()
                return
            }
            // smallestSpacing is combined with the bare Modifier by G0_2.s, and the result goes to
            // b_2.e together with the composer.
            androidx.compose.foundation.layout.b_2.e(
                composer,
                G0_2.s(Modifier, composer.consume(LocalDimens).smallestSpacing)
            )
        }

        /**
         * Same body as spacerItem1Content; changing one spacer's size means changing all four
         * functions to keep the gaps equal.
         */
        private inline fun spacerItem2Content(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.layout.b_2.e(
                composer,
                G0_2.s(Modifier, composer.consume(LocalDimens).smallestSpacing)
            )
        }

        private inline fun spacerItem3Content(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.layout.b_2.e(
                composer,
                G0_2.s(Modifier, composer.consume(LocalDimens).smallestSpacing)
            )
        }

        private inline fun spacerItem4Content(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.layout.b_2.e(
                composer,
                G0_2.s(Modifier, composer.consume(LocalDimens).smallestSpacing)
            )
        }

        /**
         * Resolves Res.drawable.instruction_v through j_2.a with the composer, then passes it to
         * f_2.c with every optional argument left null or 0.0f.
         */
        private inline fun iconItemVContent(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // The trailing 48 and 124 are the same in all four icon bodies; only the drawable
            // differs.
            androidx.compose.foundation.f_2.c(
                j_2.a(Res.drawable.instruction_v, composer, 0),
                null, null, null, null, 0.0f, null,
                composer, 48, 124
            )
        }

        /**
         * Same as iconItemVContent except for the instruction_j drawable.
         */
        private inline fun iconItemJContent(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.f_2.c(
                j_2.a(Res.drawable.instruction_j, composer, 0),
                null, null, null, null, 0.0f, null,
                composer, 48, 124
            )
        }

        /**
         * Same as iconItemVContent except for the instruction_u drawable.
         */
        private inline fun iconItemUContent(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.f_2.c(
                j_2.a(Res.drawable.instruction_u, composer, 0),
                null, null, null, null, 0.0f, null,
                composer, 48, 124
            )
        }

        /**
         * The style is a copy of the l field of the value from composition local Y3_2.a, with only
         * color (field q of U_2.a) and fontWeight (y_2.o) replaced, so every other style property
         * comes from the theme.
         */
        private inline fun textItemTitleContent(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            // Positional arguments: the run of nulls and zeros leaves Text's optional parameters
            // unset, and the style comes last before the composer.
            Text(
                s_2.i(Res.string.instruction_three_title, composer),
                null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer.consume(Y3_2.a).l.copy(color = composer.consume(U_2.a).q, fontWeight = y_2.o),
                composer, 0, 0, 65534
            )
        }

        /**
         * Reached for kind 8 and any other unmatched kind; same shape as iconItemVContent with the
         * instruction_i drawable.
         */
        private inline fun iconItemIContent(
            scope: LazyItemScope,
            composer: Composer,
            changed: Int,
        ): Unit {
            if ((changed and 0x11) == 0x10 && composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
            androidx.compose.foundation.f_2.c(
                j_2.a(Res.drawable.instruction_i, composer, 0),
                null, null, null, null, 0.0f, null,
                composer, 48, 124
            )
        }
    }
}
