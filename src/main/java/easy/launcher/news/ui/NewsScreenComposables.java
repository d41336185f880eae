/*
 * Creates two shared ComposableLambda instances at class initialization, one from
 * NewsPlaceholderContent.Companion's sources header item and one from NewsScreenLambda.Companion's
 * hidden-sources title, both untracked.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewsScreenComposables {
    public static final ComposableLambda sourcesComposable = ComposableLambdaKt.composableLambdaInstance(73580920, false, NewsPlaceholderContent.Companion.getSourcesHeaderItem());
    public static final ComposableLambda sourcesPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-1588887347, false, NewsScreenLambda.Companion.getHiddenSourcesTitle());
}
