/*
 * Supplies a Lottie animation's current progress on each invoke, reading it from the captured
 * LottieAnimationState at call time so repeated calls see updated values.
 */
package com.ralvolia.kmp.minigames.core.ui.components.spinwheel;

import io.github.alexzhirkevich.compottie.LottieAnimationState;

import kotlin.jvm.functions.Function0;

public final class SpinWheelProgressLambda implements Function0 {
    public final int variant;
    public final LottieAnimationState dot;

    /**
     * The animation is kept as dot and is never replaced after construction.
     */
    public SpinWheelProgressLambda(LottieAnimationState animation, int variant) {
        this.variant = variant;
        this.dot = animation;
    }

    @Override
    public final Object invoke() {
        // Both branches read the animation's progress, so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.dot.getProgress();
            default:
                return this.dot.getProgress();
        }
    }
}
