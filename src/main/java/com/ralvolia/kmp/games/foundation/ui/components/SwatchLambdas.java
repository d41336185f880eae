/*
 * Holds three static a_2 instances, each created once at class load from one SlotContent field
 * (swatch, swatchSelected or swatchDisabled) with its own number and false.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

public abstract class SwatchLambdas {
    public final static androidx.compose.runtime.internal.a_2 SwatchContent = new androidx.compose.runtime.internal.a_2(124983405, SlotContent.swatch, false);
    public final static androidx.compose.runtime.internal.a_2 SwatchSelectedContent = new androidx.compose.runtime.internal.a_2(1215201592, SlotContent.swatchSelected, false);
    public final static androidx.compose.runtime.internal.a_2 SwatchDisabledContent = new androidx.compose.runtime.internal.a_2(169481967, SlotContent.swatchDisabled, false);
}
