package com.ralvolia.kmp.games.foundation.ui.components;

public abstract class IndicatorLambdas {
    /**
     * This single instance wraps SlotContent.indicator and is built once when the class loads.
     */
    public static final androidx.compose.runtime.internal.a_2 IndicatorContent = new androidx.compose.runtime.internal.a_2(-326548058, SlotContent.indicator, false);
}
