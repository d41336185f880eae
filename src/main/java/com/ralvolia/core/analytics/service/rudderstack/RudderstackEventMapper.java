/*
 * Wraps a timestamp and event name as a one-argument callback that passes them, with the received
 * map, to fillFirstOpenParams and returns Unit.
 */
package com.ralvolia.core.analytics.service.rudderstack;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RudderstackEventMapper implements Function1 {
    public final long $timestamp;
    public final String $eventName;

    public RudderstackEventMapper(long timestamp, String eventName) {
        this.$timestamp = timestamp;
        this.$eventName = eventName;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // The argument is cast to Map, so any other type throws ClassCastException.
        RudderstackAnalyticsServiceKt.fillFirstOpenParams(this.$timestamp, this.$eventName, (Map) p0);
        return Unit.INSTANCE;
    }
}
