package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.runtime.internal.a_2;

public abstract class MinigameComponentLambdas {
    /**
     * Field numbering does not follow slot kind: contentOne wraps the icon slot and contentFour
     * the label slot.
     */
    public static final a_2 contentFour = new a_2(1325037783, PickGamesSlotLambda.INSTANCE_LABEL, false);
    public static final a_2 contentOne = new a_2(-1565535531, PickGamesSlotLambda.INSTANCE_ICON, false);
    public static final a_2 contentThree = new a_2(-594182774, PickGamesSlotLambda.INSTANCE_CONTENT, false);
    public static final a_2 contentTwo = new a_2(1411080667, PickGamesButtonLambda.INSTANCE_CONTENT, false);
}
