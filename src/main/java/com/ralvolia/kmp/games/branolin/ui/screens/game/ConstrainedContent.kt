/*
 * Builds the game screen's frame from its slots. It decides wide or narrow from p1, wraps
 * bottomBarContent in a SectionContent lambda and the other slots in a ScreenBodyContent lambda,
 * and passes both with topBar to r2_2.a. The one isWide value is handed to both lambdas, so they
 * always see the same layout.
 */
package com.ralvolia.kmp.games.branolin.ui.screens.game

import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.t_2
import androidx.compose.material3.r2_2
import androidx.compose.runtime.internal.a_2
import androidx.compose.runtime.o_2
import app.callbacks3.SectionContent

class ConstrainedContent(
    val topBar: a_2,
    val onStart: a_2,
    val onFinish: a_2,
    val bottomBarContent: a_2,
    val counterContent: a_2,
    val guessesContent: a_2,
    val lettersContent: a_2,
    val keyboardContent: a_2,
    val deleteContent: a_2,
    val submitContent: a_2,
    val shuffleContent: a_2,
    val nextContent: a_2,
) : Function3<androidx.compose.foundation.layout.s_2, androidx.compose.runtime.k_2, Int, Unit> {
    override fun invoke(
        p1: androidx.compose.foundation.layout.s_2,
        p2: androidx.compose.runtime.k_2,
        p3: Int
    ) {
        var i = p3
        // When the bits in 6 are clear, one of them is filled from f(p1): 4 if it returns true, 2
        // otherwise; for p3 = 0 and a false result, i becomes 2.
        if ((p3 and 6) == 0) {
            i = p3 or if ((p2 as o_2).f(p1)) 4 else 2
        }
        // For i = 18, masking with 19 gives 18, so only T() runs if D() is true; i = 2 gives 2 and
        // the whole body is built.
        if ((i and 19) == 18 && (p2 as o_2).D()) {
            p2.T()
        } else {
            // Wide layout when the available width exceeds 592
            val isWide = (p1 as t_2).c().compareTo(592f) > 0
            val modifier = G0_2.c
            val composeLambdaA = androidx.compose.runtime.internal.b_2.c(
                -1519209171,
                p2,
                SectionContent(
                    isWide,
                    bottomBarContent,
                    1
                )
            )
            // bottomBarContent goes to both lambdas; LazyColumnContent lists it only when isWide
            // is false.
            val bodyLambda = androidx.compose.runtime.internal.b_2.c(
                -1023692765,
                p2,
                ScreenBodyContent(
                    isWide,
                    counterContent,
                    guessesContent,
                    lettersContent,
                    keyboardContent,
                    deleteContent,
                    submitContent,
                    shuffleContent,
                    nextContent,
                    bottomBarContent
                )
            )
            r2_2.a(
                modifier,
                topBar,
                composeLambdaA,
                null,
                null,
                0,
                0L,
                0L,
                null,
                bodyLambda,
                p2,
                805306758,
                504
            )
            // These run after r2_2.a, in this order, on every run that builds the body.
            onStart.invoke(p2, 0)
            onFinish.invoke(p2, 0)
        }
    }
}
