package easy.launcher.news.ui;

public abstract class NewsPreviewComposables {
    /**
     * Built once when the class loads and shared by every use of these fields.
     */
    public static final androidx.compose.runtime.internal.a_2 followingComposable = new androidx.compose.runtime.internal.a_2(-2066763204, NewsScreenLambda.Icon4, false);
    public static final androidx.compose.runtime.internal.a_2 followingPreviewComposable = new androidx.compose.runtime.internal.a_2(869804706, NewsScreenLambda.ColumnContent, false);
}
