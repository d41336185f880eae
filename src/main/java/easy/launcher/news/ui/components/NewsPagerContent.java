package easy.launcher.news.ui.components;

import androidx.compose.foundation.gestures.g0_2;
import androidx.compose.foundation.layout.r0_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Captures every argument of endlessVerticalPager so that invoking it with a composer repeats that
 * call unchanged.
 */
public final class NewsPagerContent implements Function2 {
    public final int $changed;
    public final int $changed1;
    public final androidx.compose.foundation.pager.r_2 pagerState;
    public final List items;
    public final Function0 onLoadMore;
    public final boolean enabled;
    public final boolean showLoading;
    public final androidx.compose.ui.q_2 modifier;
    public final r0_2 contentPadding;
    public final androidx.compose.foundation.pager.g_2 pageSize;
    public final int beyondBoundsCount;
    public final float pageSpacing;
    public final androidx.compose.ui.c_2 verticalAlignment;
    public final g0_2 flingBehavior;
    public final boolean userScrollEnabled;
    public final boolean reverseLayout;
    public final Function1 onPageChanged;
    public final androidx.compose.ui.input.nestedscroll.a_2 nestedScrollConnection;
    public final androidx.compose.foundation.gestures.snapping.i snapLayoutInfo;
    public final androidx.compose.runtime.internal.a_2 contentLambda;

    /**
     * Arguments are stored exactly as given; changed and changed1 are kept as the two flag words
     * for the later call.
     */
    public NewsPagerContent(androidx.compose.foundation.pager.r_2 pagerState, List items, Function0 onLoadMore,
            boolean enabled, boolean showLoading, androidx.compose.ui.q_2 modifier, r0_2 contentPadding,
            androidx.compose.foundation.pager.g_2 pageSize, int beyondBoundsCount, float pageSpacing,
            androidx.compose.ui.c_2 verticalAlignment, g0_2 flingBehavior, boolean userScrollEnabled,
            boolean reverseLayout, Function1 onPageChanged,
            androidx.compose.ui.input.nestedscroll.a_2 nestedScrollConnection,
            androidx.compose.foundation.gestures.snapping.i snapLayoutInfo,
            androidx.compose.runtime.internal.a_2 contentLambda, int changed, int changed1) {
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
        // The second invoke argument is never read; both flag words come from the captured fields.
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Only the first flag word gets its lowest bit set before conversion; the second is
        // converted as it is.
        int changed = androidx.compose.runtime.d_2.V($changed | 1);
        int changed1 = androidx.compose.runtime.d_2.V($changed1);
        // Argument order must match the endlessVerticalPager signature exactly, since swapping
        // neighbours of the same type, such as enabled and showLoading, would still compile.
        NewsComponents.endlessVerticalPager(pagerState, items, onLoadMore, enabled, showLoading, modifier, contentPadding, pageSize, beyondBoundsCount, pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, onPageChanged, nestedScrollConnection, snapLayoutInfo, contentLambda, composer, changed, changed1);
        return Unit.INSTANCE;
    }
}
