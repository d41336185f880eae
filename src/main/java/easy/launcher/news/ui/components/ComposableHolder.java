/*
 * Keeps one composable lambda wrapping ReadMoreButtonContent, created once during class
 * initialization and shared through the static field.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableHolder {
    public static final ComposableLambdaImpl contentLambda;

    static {
        ReadMoreButtonContent content = ReadMoreButtonContent.INSTANCE;
        contentLambda = new ComposableLambdaImpl(-1930963408, false, content);
    }
}
