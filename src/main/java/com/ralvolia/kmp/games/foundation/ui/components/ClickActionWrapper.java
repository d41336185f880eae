package com.ralvolia.kmp.games.foundation.ui.components;

import dialogs.AppsLaunchState;
import dialogs.ChallengeRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * When enabled, perform(0) runs on state before the action. Every variant keeps this order.
 */
public final class ClickActionWrapper implements Function0 {
    // Selects how the wrapped action is invoked.
    public final int variant;
    public final boolean enabled;
    public final AppsLaunchState state;
    public final Function0 action;

    public ClickActionWrapper(boolean enabled, AppsLaunchState state, Function0 action, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.state = state;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                // state must be a ChallengeRepository whenever enabled is true. When enabled is
                // false, state is never read and may be anything.
                if (this.enabled) {
                    ((ChallengeRepository) this.state).perform(0);
                }
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
            // Variant 1 calls action without a null check, so it needs a non-null action.
            case 1: {
                if (this.enabled) {
                    ((ChallengeRepository) this.state).perform(0);
                }
                this.action.invoke();
                return Unit.INSTANCE;
            }
            default: {
                if (this.enabled) {
                    ((ChallengeRepository) this.state).perform(0);
                }
                Function0 action = this.action;
                if (action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
