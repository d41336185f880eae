/*
 * Holds two ComposableLambda instances created once when the class initializes, each wrapping a
 * block from NewsScreenLambda.Companion and built with tracked set to false.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NewsPreviewComposables {
    public static final ComposableLambda followingComposable = ComposableLambdaKt.composableLambdaInstance(-2066763204, false, NewsScreenLambda.Companion.getIcon4());
    public static final ComposableLambda followingPreviewComposable = ComposableLambdaKt.composableLambdaInstance(869804706, false, NewsScreenLambda.Companion.getColumnContent());
}
