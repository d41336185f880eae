package easy.launcher.news.ui;

public abstract class NewsScreenComposables {
    /**
     * Built once when the class loads and shared by every use of these fields.
     */
    public static final androidx.compose.runtime.internal.a_2 sourcesComposable = new androidx.compose.runtime.internal.a_2(73580920, NewsPlaceholderContent.sourcesHeaderItem, false);
    public static final androidx.compose.runtime.internal.a_2 sourcesPreviewComposable = new androidx.compose.runtime.internal.a_2(-1588887347, NewsScreenLambda.HiddenSourcesTitle, false);
}
