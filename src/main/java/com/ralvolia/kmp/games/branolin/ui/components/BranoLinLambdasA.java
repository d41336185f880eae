package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasA {
    public static final androidx.compose.runtime.internal.a_2 lambdaAlpha;
    public static final androidx.compose.runtime.internal.a_2 lambdaBeta;

    static {

        lambdaAlpha = new androidx.compose.runtime.internal.a_2(2002353748, BranoLinItemContent.spacerItem1, false);

        lambdaBeta = new androidx.compose.runtime.internal.a_2(-367919989, BranoLinItemContent.spacerItem2, false);
    }
}
