package com.ralvolia.kmp.games.foundation.ui.components;

import kotlin.jvm.functions.Function3;

public abstract class IndicatorLambdas {
    /**
     * This single instance is SlotContent.indicator, which the Kotlin compiler already builds as a
     * composable lambda once when SlotContent loads; wrapping it again fails Kotlin's arity cast.
     */
    public static final Function3 IndicatorContent = SlotContent.INSTANCE.getIndicator();
}
