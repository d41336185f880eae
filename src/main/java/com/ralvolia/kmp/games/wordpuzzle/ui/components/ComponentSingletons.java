package com.ralvolia.kmp.games.wordpuzzle.ui.components;

/**
 * Holds one shared a_2 wrapper per lambda. Each key equals the number in its field name, with a
 * leading m meaning negative. For example, lambda$m647519542 has key -647519542.
 */
public abstract class ComponentSingletons {
    public static final androidx.compose.runtime.internal.a_2 lambda$m647519542;
    public static final androidx.compose.runtime.internal.a_2 lambda$1544994251;
    public static final androidx.compose.runtime.internal.a_2 lambda$m1509740467;
    public static final androidx.compose.runtime.internal.a_2 lambda$2033677676;
    public static final androidx.compose.runtime.internal.a_2 lambda$m972518936;
    public static final androidx.compose.runtime.internal.a_2 lambda$m755136502;
    public static final androidx.compose.runtime.internal.a_2 lambda$1349658291;
    public static final androidx.compose.runtime.internal.a_2 lambda$m153440015;

    static {
        // Composable lambda singletons, each keyed by its group key.
        lambda$m647519542 = new androidx.compose.runtime.internal.a_2(-647519542, PreviewLambda.previewDefault, false);
        // Renaming a field or changing a key here should keep both in step. Every wrapper passes
        // false as its third argument.
        lambda$1544994251 = new androidx.compose.runtime.internal.a_2(1544994251, PreviewLambda.previewAlternate, false);
        lambda$m1509740467 = new androidx.compose.runtime.internal.a_2(-1509740467, ContentLambda.primary, false);
        lambda$2033677676 = new androidx.compose.runtime.internal.a_2(2033677676, ContentLambda.secondary, false);
        lambda$m972518936 = new androidx.compose.runtime.internal.a_2(-972518936, ContentLambda.tertiary, false);
        lambda$m755136502 = new androidx.compose.runtime.internal.a_2(-755136502, ContentLambda.quaternary, false);
        lambda$1349658291 = new androidx.compose.runtime.internal.a_2(1349658291, ContentLambda.quinary, false);
        lambda$m153440015 = new androidx.compose.runtime.internal.a_2(-153440015, ContentLambda.senary, false);
    }
}
