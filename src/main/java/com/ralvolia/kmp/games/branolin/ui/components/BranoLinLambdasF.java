/*
 * Builds eight shared ComposableLambda singletons when the class is initialized. Three wrap the
 * text-style previews of PreviewContentLambda and five wrap item blocks from BranoLinItemContent.
 * Each call passes its own literal key and false as the second argument.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

public abstract class BranoLinLambdasF {
    public static final androidx.compose.runtime.internal.ComposableLambda primaryTextStyles;
    public static final androidx.compose.runtime.internal.ComposableLambda errorTextStyles;
    public static final androidx.compose.runtime.internal.ComposableLambda secondaryTextStyles;
    public static final androidx.compose.runtime.internal.ComposableLambda iconItemV;
    public static final androidx.compose.runtime.internal.ComposableLambda iconItemJ;
    public static final androidx.compose.runtime.internal.ComposableLambda iconItemU;
    public static final androidx.compose.runtime.internal.ComposableLambda textItemTitle;
    public static final androidx.compose.runtime.internal.ComposableLambda iconItemI;

    static {

        // Reading PreviewContentLambda.primaryTextStyles here initializes that class first, so its
        // kind-0 instance exists before it is wrapped.
        primaryTextStyles = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(751961500, false, PreviewContentLambda.primaryTextStyles);

        errorTextStyles = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1061831203, false, PreviewContentLambda.errorTextStyles);

        secondaryTextStyles = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1419343390, false, PreviewContentLambda.secondaryTextStyles);

        // From this field on, the wrapped blocks come from BranoLinItemContent rather than
        // PreviewContentLambda.
        iconItemV = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1752163723, false, BranoLinItemContent.iconItemV);

        iconItemJ = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1756805683, false, BranoLinItemContent.iconItemJ);

        iconItemU = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1315354715, false, BranoLinItemContent.iconItemU);

        // Unlike its neighbours, this wraps a text item block, not an icon item.
        textItemTitle = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1770476548, false, BranoLinItemContent.textItemTitle);

        iconItemI = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1125416908, false, BranoLinItemContent.iconItemI);
    }
}
