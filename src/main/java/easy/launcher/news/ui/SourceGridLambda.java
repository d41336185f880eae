package easy.launcher.news.ui;

import androidx.compose.material3.r2_2;

import app.compose.geometry.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import news.entity.NewsSourceEntity;

/**
 * Renders the source screen in three nested levels: the default variant wraps variant 1, which
 * wraps variant 0, and variant 0 shows the source header and body. All five values pass unchanged
 * through each level, so the innermost body sees the same grid, refresh and filter state.
 */
public final class SourceGridLambda implements Function2 {
    public final int $variant;
    public final EetNewsSourceActivity activity;
    public final androidx.compose.material3.pulltorefresh.e_2 refreshState;
    public final androidx.compose.runtime.f0_2 filterState;
    public final androidx.compose.foundation.lazy.grid.A_2 gridState;
    public final NewsSourceEntity sourceData;

    /**
     * This constructor always gives variant 0. The six-argument constructor takes the variant
     * explicitly and lists its parameters in a different order.
     */
    public SourceGridLambda(androidx.compose.foundation.lazy.grid.A_2 gridState, androidx.compose.material3.pulltorefresh.e_2 refreshState, androidx.compose.runtime.f0_2 filterState, NewsSourceEntity sourceData, EetNewsSourceActivity activity) {
        this.$variant = 0;
        this.sourceData = sourceData;
        this.activity = activity;
        this.refreshState = refreshState;
        this.filterState = filterState;
        this.gridState = gridState;
    }

    public SourceGridLambda(EetNewsSourceActivity activity, NewsSourceEntity sourceData, androidx.compose.material3.pulltorefresh.e_2 refreshState, androidx.compose.runtime.f0_2 filterState, androidx.compose.foundation.lazy.grid.A_2 gridState, int variant) {
        this.$variant = variant;
        this.activity = activity;
        this.sourceData = sourceData;
        this.refreshState = refreshState;
        this.filterState = filterState;
        this.gridState = gridState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int i = this.$variant;
        androidx.compose.foundation.lazy.grid.A_2 gridState = this.gridState;
        androidx.compose.runtime.f0_2 filterState = this.filterState;
        androidx.compose.material3.pulltorefresh.e_2 refreshState = this.refreshState;
        NewsSourceEntity sourceData = this.sourceData;
        EetNewsSourceActivity activity = this.activity;
        switch (i) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                boolean canSkip = false;
                if ((((Number) changed).intValue() & 3) == 2) {
                    canSkip = true;
                }
                // This is the same rule as the other cases, written inversely: rendering runs
                // unless the low two bits of changed equal 2 and D() returns true.
                if (!canSkip || !((androidx.compose.runtime.o_2) composer).D()) {
                    r2_2.a(null, androidx.compose.runtime.internal.b_2.c(394196633, composer, new NewsSourceContent(sourceData, activity)), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.b_2.c(-990734610, composer, new NewsBodyLambda(gridState, refreshState, filterState, sourceData, activity)), composer, 805306416, 509);
                } else {
                    ((androidx.compose.runtime.o_2) composer).T();
                }
                return Unit.INSTANCE;
            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer2).D()) {
                    ((androidx.compose.runtime.o_2) composer2).T();
                } else {
                    androidx.compose.runtime.d_2.a(AdComposeDefaults.defaults.a(activity.nativeAdProvider), androidx.compose.runtime.internal.b_2.c(-1835213347, composer2, new SourceGridLambda(gridState, refreshState, filterState, sourceData, activity)), composer2, 56);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer3).D()) {
                    ((androidx.compose.runtime.o_2) composer3).T();
                } else {
                    // Variant 1 is requested explicitly here. The five-argument constructor would
                    // give variant 0 and skip the level that reads the ad provider.
                    AppUtils.Container(androidx.compose.runtime.internal.b_2.c(648805021, composer3, new SourceGridLambda(activity, sourceData, refreshState, filterState, gridState, 1)), composer3, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
