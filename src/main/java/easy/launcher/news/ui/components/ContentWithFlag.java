/*
 * Re-runs loadingIndicator with the captured refreshing flag when its scope recomposes; the second
 * argument is ignored and the stored changed flags are used instead, with the lowest bit set to
 * force the call.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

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
        Composer composer = (Composer) obj;
        NewsComponentsKt.loadingIndicator($isRefreshing, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }
}
