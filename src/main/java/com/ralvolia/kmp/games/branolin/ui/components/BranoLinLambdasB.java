package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasB {
    public static final androidx.compose.runtime.internal.a_2 lambdaAlpha;
    public static final androidx.compose.runtime.internal.a_2 lambdaBeta;

    static {

        lambdaAlpha = new androidx.compose.runtime.internal.a_2(-689420733, BranoLinItemContent.spacerItem3, false);

        lambdaBeta = new androidx.compose.runtime.internal.a_2(1670990522, BranoLinItemContent.spacerItem4, false);
    }
}
