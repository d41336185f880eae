package easy.launcher.news.ui.components;

import androidx.compose.runtime.internal.a_2;

public abstract class ComposableHolder {
    public static final a_2 contentLambda;

    static {
        ReadMoreButtonContent content = ReadMoreButtonContent.INSTANCE;
        // Built once when the class loads, and shared by every caller.
        contentLambda = new a_2(-1930963408, content, false);
    }
}
