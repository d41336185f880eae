/*
 * Creates three composable lambda wrappers once at class initialization, one around
 * NewsScreenLambda's third icon and two around NewsPlaceholderContent's spacer and no-articles
 * items, all with tracking off.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SourceComposableCache {
    public static final ComposableLambda leadingLambda;
    public static final ComposableLambda emptyStateLambda;
    public static final ComposableLambda trailingLambda;

    static {
        leadingLambda = ComposableLambdaKt.composableLambdaInstance(176472092, false, NewsScreenLambda.Companion.getIcon3());
        // Assignment order differs from declaration order; trailingLambda wraps the spacer item.
        trailingLambda = ComposableLambdaKt.composableLambdaInstance(1110178528, false, NewsPlaceholderContent.Companion.getSpacerItem());
        emptyStateLambda = ComposableLambdaKt.composableLambdaInstance(-494663549, false, NewsPlaceholderContent.Companion.getNoArticlesItem());
    }
}
