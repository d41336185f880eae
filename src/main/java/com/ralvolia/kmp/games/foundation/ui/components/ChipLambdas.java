/*
 * Holds one static a_2 wrapping SlotContent.chip, created once at class load.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

public abstract class ChipLambdas {
    public final static androidx.compose.runtime.internal.a_2 ChipContent = new androidx.compose.runtime.internal.a_2(-90606893, SlotContent.chip, false);
}
