package com.ralvolia.kmp.minigames.core.ui.components.spinwheel;

import io.github.alexzhirkevich.compottie.t_2;

import kotlin.jvm.functions.Function0;

public final class SpinWheelProgressLambda implements Function0 {
    public final int variant;
    public final t_2 dot;

    public SpinWheelProgressLambda(t_2 animation, int variant) {
        this.variant = variant;
        this.dot = animation;
    }

    @Override
    public final Object invoke() {
        // Both branches call g(), so variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.dot.g();
            default:
                return this.dot.g();
        }
    }
}
