/*
 * A Kotlin no-argument callback that logs one cleanup event, chosen by variant, and then returns
 * Unit.
 */
package com.ralvolia.core.push;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CleanUpInvoker implements Function0 {

    public final int variant;

    public CleanUpInvoker(int variant) {
        this.variant = variant;
    }

    @Override public final Object invoke() {
        // Only 0 picks the shared-prefs log, and every other value, negatives included, logs the
        // database deletion.
        if (variant != 0)
            PushMigration.logDatabaseDeleted();
        else
            PushMigration.logSharedPrefsDeleted();
        return Unit.INSTANCE;
    }
}
