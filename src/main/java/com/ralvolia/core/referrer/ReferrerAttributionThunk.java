package com.ralvolia.core.referrer;

import kotlin.jvm.functions.Function0;

public final class ReferrerAttributionThunk implements Function0 {
    public final int index;

    public ReferrerAttributionThunk(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 calls the first attribution factory. Every other value, including negatives,
        // falls through to the second.
        switch (this.index) {
            /* Left out: both kinds are the Kotlin compiler's own lambdas of the empty awaitClose {}
            blocks of AdjustReferrerService.attribution's callbackFlows, which the compiler writes
            itself for AdjustReferrerService (in); nothing builds them. Each gives Unit.
            case 0:
                return AdjustReferrerService$attribution$1.unit();
            default:
                return AdjustReferrerService$attribution$2.get();
            */
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
