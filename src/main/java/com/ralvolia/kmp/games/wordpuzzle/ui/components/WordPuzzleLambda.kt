/*
 * Renders a body chosen by variant from a composer and a changed bitmask, and returns Unit for
 * every variant other than 0 and 1. The six Any? fields are cast on use: first to a MutableState
 * holding a Boolean, second to a FocusRequester, third to an EetNewsListActivity, fourth to a
 * CoroutineScope, and fifth and sixth to MutableState values forwarded to NewsBodyLambda.
 */
package com.ralvolia.kmp.games.wordpuzzle.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import easy.launcher.news.ui.EetNewsListActivity
import easy.launcher.news.ui.NewsBodyLambda
import easy.launcher.news.ui.NewsListCalls
import easy.launcher.news.ui.loweredCrossfade
import kotlinx.coroutines.CoroutineScope

/**
 * Composable lambda shared by several screens; [variant] selects the body:
 * 0 = game-over content, 1 = word puzzle top bar, otherwise the animated news list content.
 */
class WordPuzzleLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (this.variant) {
            // Kinds 0 and 1 (the word puzzle's game-over content and top bar) stand verbatim in
            // WordPuzzleLambdaKinds (out).
            0, 1 -> error("WordPuzzleLambda kind ${this.variant} stands in WordPuzzleLambdaKinds")
            else -> {
                // Only the low two bits of o1 matter for skipping: o1 = 2 gives 2 and skips while
                // the composer is skipping, while o1 = 0 or 3 always runs the body.
                val composer = o as Composer
                if (((o1 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The Boolean is read here, during composition, so changes to the first state
                    // reach this body.
                    val visible = (this.first as MutableState<*>).value as Boolean
                    val fifthState = this.fifth as MutableState<*>
                    val sixthState = this.sixth as MutableState<*>
                    val focusRequester = this.second as FocusRequester
                    val activity = this.third as EetNewsListActivity
                    val coroutineScope = this.fourth as CoroutineScope
                    // visible and a composable lambda wrapping NewsBodyLambda, built from the
                    // other five fields, are the inputs to loweredCrossfade.
                    loweredCrossfade(visible, null, null, null,
                        NewsListCalls.composableLambda(-2017996356, composer, NewsBodyLambda(focusRequester, activity, coroutineScope, fifthState, sixthState)), composer,
                        24576, 14)
                }
                return Unit
            }
        }
    }
}
