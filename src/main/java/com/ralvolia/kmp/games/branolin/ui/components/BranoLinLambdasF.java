package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasF {
    public static final androidx.compose.runtime.internal.a_2 primaryTextStyles;
    public static final androidx.compose.runtime.internal.a_2 errorTextStyles;
    public static final androidx.compose.runtime.internal.a_2 secondaryTextStyles;
    public static final androidx.compose.runtime.internal.a_2 iconItemV;
    public static final androidx.compose.runtime.internal.a_2 iconItemJ;
    public static final androidx.compose.runtime.internal.a_2 iconItemU;
    public static final androidx.compose.runtime.internal.a_2 textItemTitle;
    public static final androidx.compose.runtime.internal.a_2 iconItemI;

    static {

        primaryTextStyles = new androidx.compose.runtime.internal.a_2(751961500, PreviewContentLambda.primaryTextStyles, false);

        errorTextStyles = new androidx.compose.runtime.internal.a_2(-1061831203, PreviewContentLambda.errorTextStyles, false);

        secondaryTextStyles = new androidx.compose.runtime.internal.a_2(1419343390, PreviewContentLambda.secondaryTextStyles, false);

        iconItemV = new androidx.compose.runtime.internal.a_2(-1752163723, BranoLinItemContent.iconItemV, false);

        iconItemJ = new androidx.compose.runtime.internal.a_2(1756805683, BranoLinItemContent.iconItemJ, false);

        iconItemU = new androidx.compose.runtime.internal.a_2(1315354715, BranoLinItemContent.iconItemU, false);

        textItemTitle = new androidx.compose.runtime.internal.a_2(1770476548, BranoLinItemContent.textItemTitle, false);

        iconItemI = new androidx.compose.runtime.internal.a_2(1125416908, BranoLinItemContent.iconItemI, false);
    }
}
