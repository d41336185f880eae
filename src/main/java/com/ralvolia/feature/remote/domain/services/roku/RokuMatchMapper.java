package com.ralvolia.feature.remote.domain.services.roku;

import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class RokuMatchMapper implements Function1 {
    @Override
    public final Object invoke(Object match) {
        return RokuService$setAppItems$2.toPair((MatchResult) match);
    }
}
