package com.ralvolia.kmp.games.wordpuzzle.ui.components;

/**
 * Holds one shared ComposableLambda wrapper per lambda. Each key equals the number in its field name, with a
 * leading m meaning negative. For example, lambda$m647519542 has key -647519542.
 */
public abstract class ComponentSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$m647519542;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1544994251;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$m1509740467;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$2033677676;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$m972518936;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$m755136502;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$1349658291;
    public static final androidx.compose.runtime.internal.ComposableLambda lambda$m153440015;
    /**
     * The keyboard promo's word puzzle instruction rows (PromoStepLambda's instruction_two, _world,
     * _six, _seven, _hint and _keyboard items) under the names it reads: the third to eighth
     * singletons, in their order here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambda previewThree;
    public static final androidx.compose.runtime.internal.ComposableLambda previewFour;
    public static final androidx.compose.runtime.internal.ComposableLambda previewFive;
    public static final androidx.compose.runtime.internal.ComposableLambda previewSix;
    public static final androidx.compose.runtime.internal.ComposableLambda previewSeven;
    public static final androidx.compose.runtime.internal.ComposableLambda previewEight;

    static {
        // Composable lambda singletons, each keyed by its group key.
        lambda$m647519542 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-647519542, false, PreviewLambda.previewDefault);
        // Renaming a field or changing a key here should keep both in step. Every wrapper passes
        // false as its third argument.
        lambda$1544994251 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1544994251, false, PreviewLambda.previewAlternate);
        lambda$m1509740467 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1509740467, false, ContentLambda.primary);
        lambda$2033677676 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(2033677676, false, ContentLambda.secondary);
        lambda$m972518936 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-972518936, false, ContentLambda.tertiary);
        lambda$m755136502 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-755136502, false, ContentLambda.quaternary);
        lambda$1349658291 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1349658291, false, ContentLambda.quinary);
        lambda$m153440015 = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-153440015, false, ContentLambda.senary);
        previewThree = lambda$m1509740467;
        previewFour = lambda$2033677676;
        previewFive = lambda$m972518936;
        previewSix = lambda$m755136502;
        previewSeven = lambda$1349658291;
        previewEight = lambda$m153440015;
    }
}
