package com.ralvolia.kmp.core.ui.components;

import kotlin.jvm.functions.Function0;

/**
 * Both shared instances return null; kind only tells FIRST apart from SECOND.
 */
public final class NullResultLambda implements Function0 {
    public static final NullResultLambda FIRST = new NullResultLambda(0);
    public static final NullResultLambda SECOND = new NullResultLambda(1);
    public final int kind;

    public NullResultLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return null;
            default:
                return null;
        }
    }
}
