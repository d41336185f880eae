package easy.launcher.news.ui;

/**
 * The three shared values are built once at class load. The fields are final, so every caller sees
 * the same instances.
 */
public abstract class SourceComposableCache {
    public static final androidx.compose.runtime.internal.a_2 leadingLambda;
    public static final androidx.compose.runtime.internal.a_2 emptyStateLambda;
    public static final androidx.compose.runtime.internal.a_2 trailingLambda;

    static {
        leadingLambda = new androidx.compose.runtime.internal.a_2(176472092, NewsScreenLambda.Icon3, false);
        trailingLambda = new androidx.compose.runtime.internal.a_2(1110178528, NewsPlaceholderContent.spacerItem, false);
        emptyStateLambda = new androidx.compose.runtime.internal.a_2(-494663549, NewsPlaceholderContent.noArticlesItem, false);
    }
}
