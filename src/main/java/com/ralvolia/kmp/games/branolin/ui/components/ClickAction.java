package com.ralvolia.kmp.games.branolin.ui.components;

import dialogs.AppsLaunchState;
import dialogs.ChallengeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Every kind runs the same steps, so kind does not change behaviour.
 */
public final class ClickAction implements Function0 {
    public final int kind;
    public final AppsLaunchState state;
    public final Function0 onClick;

    public ClickAction(AppsLaunchState appsLaunchState, Function0 function0, int i) {
        this.kind = i;
        this.state = appsLaunchState;
        this.onClick = function0;
    }


    @Override
    public final Object invoke() {
        // The index is reset to 0 before onClick runs, so the callback always sees index 0. state
        // must be a ChallengeRepository or the cast throws.
        switch (this.kind) {
            case 0:
                ((ChallengeRepository) this.state).setIndex(0);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 1:
                ((ChallengeRepository) this.state).setIndex(0);
                this.onClick.invoke();
                return Unit.INSTANCE;
            case 2:
                ((ChallengeRepository) this.state).setIndex(0);
                this.onClick.invoke();
                return Unit.INSTANCE;
            default:
                ((ChallengeRepository) this.state).setIndex(0);
                this.onClick.invoke();
                return Unit.INSTANCE;
        }
    }
}
