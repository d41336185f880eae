package easy.launcher.news.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWithFlag implements Function2 {
    public final boolean $isRefreshing;
    public final int $changed;

    public ContentWithFlag(boolean isRefreshing, int changed) {
        this.$isRefreshing = isRefreshing;
        $changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Calls loadingIndicator again with the captured refreshing flag. The lowest bit of
        // $changed is set first, and the second argument is unused.
        NewsComponents.loadingIndicator($isRefreshing, composer, androidx.compose.runtime.d_2.V($changed | 1));
        return Unit.INSTANCE;
    }
}
