/*
 * Supplies a lazy list item's body as a function object that the list calls with the item scope, a
 * composer and change flags. Both branches test the same flag bits against the composer before
 * calling content; kind only decides whether the spacing element is emitted first.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.internal.a_2
import androidx.compose.ui.Modifier
import app.ui.theme2.Dimens
import app.ui.theme2.DimensDefaults

/**
 * Lazy list item body. Kinds 0..5 only show [content]; any other kind first lays out
 * an element sized by the theme's smaller spacing.
 */
class WordPuzzleItemContent(val content: a_2, val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0, 1, 2, 3, 4, 5 -> {
                // The mask keeps bits 0x10 and 0x01, so only the value 16 reaches the composer
                // check: changed 0x10 gives 16, while 0x11 gives 17 and goes straight to content.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    content(composer, 0)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).D()) {
                    composer.T()
                } else {
                    // The element's size is read from the Dimens provided under
                    // DimensDefaults.LocalDimens at this point in the tree.
                    b_2.e(
                        composer,
                        G0_2.f(
                            Modifier,
                            ((composer as ComposerImpl).k(DimensDefaults.LocalDimens) as Dimens).smallerSpacing
                        )
                    )
                    content(composer, 0)
                }
            }
        }
    }

}
