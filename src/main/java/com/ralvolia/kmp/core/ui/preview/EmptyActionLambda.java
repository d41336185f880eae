/*
 * A shared, stateless no-argument callback that does nothing and returns Unit whenever it is
 * invoked.
 */
package com.ralvolia.kmp.core.ui.preview;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionLambda implements Function0 {
    public static final EmptyActionLambda INSTANCE = new EmptyActionLambda();

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
