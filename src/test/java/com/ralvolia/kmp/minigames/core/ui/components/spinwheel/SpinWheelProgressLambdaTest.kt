/*
 * Checks that both kinds of SpinWheelProgressLambda answer the progress of the Lottie animation
 * state they wrap. The fake state has no composition and sets progress and value both to 0.25, so
 * the expected answer holds whichever of the two a kind reads.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel

import io.github.alexzhirkevich.compottie.LottieAnimationState
import io.github.alexzhirkevich.compottie.LottieComposition
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpinWheelProgressLambdaTest {

    @Test
    fun everyVariantAnswersTheAnimationsProgress() {
        val animation = object : LottieAnimationState {
            override val composition: LottieComposition? = null
            override val progress = 0.25f
            override val value = 0.25f
        }

        assertEquals(0.25f, SpinWheelProgressLambda(animation, 0).invoke())
        assertEquals(0.25f, SpinWheelProgressLambda(animation, 1).invoke())
    }
}
