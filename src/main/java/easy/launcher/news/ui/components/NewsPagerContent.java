/*
 * Restarts the paged news list. When its recompose scope re-runs, invoke passes the captured pager
 * state, items, callbacks, layout options and content lambda unchanged to
 * NewsListCalls.pagedNewsList, along with the composer. The two stored flag words are refreshed
 * through updateChangedFlags before the call, and the flags passed in as the second argument are
 * not read. All fields are final and set once in the constructor, so every restart repeats the
 * call with the same values.
 */
package easy.launcher.news.ui.components;

import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.layout.PaddingValues;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class NewsPagerContent implements Function2 {
    /**
     * Flag words captured from the call that created this lambda, reused on each restart.
     */
    public final int $changed;
    public final int $changed1;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final List items;
    public final Function0 onLoadMore;
    public final boolean enabled;
    public final boolean showLoading;
    public final androidx.compose.ui.Modifier modifier;
    public final PaddingValues contentPadding;
    public final androidx.compose.foundation.pager.PageSize pageSize;
    public final int beyondBoundsCount;
    public final float pageSpacing;
    public final androidx.compose.ui.Alignment.Horizontal verticalAlignment;
    public final TargetedFlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 onPageChanged;
    public final androidx.compose.ui.input.nestedscroll.NestedScrollConnection nestedScrollConnection;
    public final androidx.compose.foundation.gestures.snapping.SnapPosition snapLayoutInfo;
    public final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    /**
     * Arguments are stored in the same order pagedNewsList takes them, except the two flag words,
     * which come last here and after the composer there.
     */
    public NewsPagerContent(androidx.compose.foundation.pager.PagerState pagerState, List items, Function0 onLoadMore,
            boolean enabled, boolean showLoading, androidx.compose.ui.Modifier modifier, PaddingValues contentPadding,
            androidx.compose.foundation.pager.PageSize pageSize, int beyondBoundsCount, float pageSpacing,
            androidx.compose.ui.Alignment.Horizontal verticalAlignment, TargetedFlingBehavior flingBehavior, boolean userScrollEnabled,
            boolean reverseLayout, Function1 onPageChanged,
            androidx.compose.ui.input.nestedscroll.NestedScrollConnection nestedScrollConnection,
            androidx.compose.foundation.gestures.snapping.SnapPosition snapLayoutInfo,
            androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda, int changed, int changed1) {
        this.pagerState = pagerState;
        this.items = items;
        this.onLoadMore = onLoadMore;
        this.enabled = enabled;
        this.showLoading = showLoading;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.pageSize = pageSize;
        this.beyondBoundsCount = beyondBoundsCount;
        this.pageSpacing = pageSpacing;
        this.verticalAlignment = verticalAlignment;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.reverseLayout = reverseLayout;
        this.onPageChanged = onPageChanged;
        this.nestedScrollConnection = nestedScrollConnection;
        this.snapLayoutInfo = snapLayoutInfo;
        this.contentLambda = contentLambda;
        $changed = changed;
        $changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Setting the lowest bit marks the call as forced, so pagedNewsList runs its body instead
        // of skipping on this restart.
        int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed | 1);
        // The second word gets no forced bit; it only passes through updateChangedFlags.
        int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($changed1);
        // Argument order must match pagedNewsList's parameter list exactly: all arguments are
        // positional, and several share a type, such as the booleans.
        easy.launcher.news.ui.NewsListCalls.INSTANCE.pagedNewsList(pagerState, items, onLoadMore, enabled, showLoading, modifier, contentPadding, pageSize, beyondBoundsCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, onPageChanged, nestedScrollConnection, snapLayoutInfo, contentLambda, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
