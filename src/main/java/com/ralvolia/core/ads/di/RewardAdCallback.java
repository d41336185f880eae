/*
 * Wraps a listener function behind one Function1 so a single class can serve both reward paths.
 * The stored kind decides how the argument is cast and what is passed on.
 */
package com.ralvolia.core.ads.di;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.rewarded.RewardItem;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Shared Function1 for reward ad callbacks: kind 0 forwards an earned reward,
 * any other kind forwards a show failure.
 */
public final class RewardAdCallback implements Function1 {
    public final int kind;
    /**
     * Must be a Function2 when kind is 0 and a Function1 otherwise, or the cast in invoke fails.
     */
    public final Function function;

    public RewardAdCallback(Function function, int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Function function = this.function;
        switch (kind) {
            case 0:
                // The reward's amount and type are passed as two separate arguments.
                RewardItem rewardItem = (RewardItem) argument;
                ((Function2) function).invoke(rewardItem.getAmount(), rewardItem.getType());
                return Unit.INSTANCE;
            default:
                // A null error still notifies the listener, using the fallback message.
                AdError error = (AdError) argument;
                ((Function1) function).invoke(error != null ? error.getMessage() : "Failed to show ad");
                return Unit.INSTANCE;
        }
    }
}
