/*
 * Creates four shared composable lambdas once, at class load, each wrapping a slot lambda taken
 * from PickGamesSlotLambda or PickGamesButtonLambda under its own fixed key.
 */
package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class MinigameComponentLambdas {
    public static final ComposableLambda contentFour = ComposableLambdaKt.composableLambdaInstance(1325037783, false, PickGamesSlotLambda.INSTANCE.getLabelSlot());
    public static final ComposableLambda contentOne = ComposableLambdaKt.composableLambdaInstance(-1565535531, false, PickGamesSlotLambda.INSTANCE.getIconSlot());
    public static final ComposableLambda contentThree = ComposableLambdaKt.composableLambdaInstance(-594182774, false, PickGamesSlotLambda.INSTANCE.getTitleSlot());
    /**
     * contentTwo is the only one built from PickGamesButtonLambda; the other three come from
     * PickGamesSlotLambda.
     */
    public static final ComposableLambda contentTwo = ComposableLambdaKt.composableLambdaInstance(1411080667, false, PickGamesButtonLambda.INSTANCE.getButtonLabelSlot());
}
