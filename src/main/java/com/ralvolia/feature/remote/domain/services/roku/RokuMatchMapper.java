/*
 * Turns a regex match into a Kotlin pair of its first and second capture groups. Group 0, which
 * holds the whole match, is skipped.
 */
package com.ralvolia.feature.remote.domain.services.roku;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class RokuMatchMapper implements Function1 {
    @Override
    public final Object invoke(Object match) {
        // For example, <app id="12">Name</app> gives ("12", "Name").
        MatchResult result = (MatchResult) match;
        return TuplesKt.to(result.getGroupValues().get(1), result.getGroupValues().get(2));
    }
}
