/*
 * Builds the news source screen as three nested composable layers selected by $variant. Any
 * variant other than 0 and 1 applies AppTheme around variant 1, variant 1 provides the activity's
 * native ad provider through AdComposeDefaults.defaults around variant 0, and variant 0 calls
 * NotesComposeBridge.scaffold with a NewsSourceContent for the source and a NewsBodyLambda for the
 * body. The grid state, pull-to-refresh state, filter state and source entity are handed down by
 * reference, so the body works on the same state objects the outermost layer received.
 */
package easy.launcher.news.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;

import util.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import news.entity.NewsSourceEntity;

public final class SourceGridLambda implements Function2 {
    public final int $variant;
    public final EetNewsSourceActivity activity;
    public final PullToRefreshState refreshState;
    public final MutableState filterState;
    public final LazyGridState gridState;
    /**
     * The source shown on screen; both scaffold lambdas receive this same entity.
     */
    public final NewsSourceEntity sourceData;

    /**
     * Always creates variant 0, the innermost scaffold layer; the six-argument constructor is used
     * for the other layers.
     */
    public SourceGridLambda(LazyGridState gridState, PullToRefreshState refreshState, MutableState filterState, NewsSourceEntity sourceData, EetNewsSourceActivity activity) {
        this.$variant = 0;
        this.sourceData = sourceData;
        this.activity = activity;
        this.refreshState = refreshState;
        this.filterState = filterState;
        this.gridState = gridState;
    }

    /**
     * Takes the variant explicitly: 1 gives the ad-provider layer, and any value other than 0 or 1
     * gives the themed outer layer.
     */
    public SourceGridLambda(EetNewsSourceActivity activity, NewsSourceEntity sourceData, PullToRefreshState refreshState, MutableState filterState, LazyGridState gridState, int variant) {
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
        // Fields are copied into locals once before the switch, so every case reads the same
        // values.
        LazyGridState gridState = this.gridState;
        MutableState filterState = this.filterState;
        PullToRefreshState refreshState = this.refreshState;
        NewsSourceEntity sourceData = this.sourceData;
        EetNewsSourceActivity activity = this.activity;
        switch (i) {
            case 0:
                Composer composer = (Composer) composerArg;
                // canSkip records only the mask test; whether the composer allows skipping is
                // checked separately below.
                boolean canSkip = false;
                if ((((Number) changed).intValue() & 3) == 2) {
                    canSkip = true;
                }
                // This is the same rule as the other cases, written inversely: rendering runs
                // unless the low two bits of changed equal 2 and getSkipping() returns true.
                if (!canSkip || !composer.getSkipping()) {
                    NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(394196633, true, new NewsSourceContent(sourceData, activity), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-990734610, true, new NewsBodyLambda(gridState, refreshState, filterState, sourceData, activity), composer, 54), composer, 805306416, 509);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Rebuilds the inner layer through the five-argument constructor, which fixes
                    // its variant to 0.
                    CompositionLocalKt.CompositionLocalProvider(AdComposeDefaults.defaults.provides(activity.getNativeAdProvider()), (Function2) ComposableLambdaKt.rememberComposableLambda(-1835213347, true, new SourceGridLambda(gridState, refreshState, filterState, sourceData, activity), composer2, 54), composer2, 56);
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    // Passes variant 1 explicitly, so the themed layer wraps the ad-provider
                    // layer.
                    AppUtils.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(648805021, true, new SourceGridLambda(activity, sourceData, refreshState, filterState, gridState, 1), composer3, 54), composer3, 6);
                }
                return Unit.INSTANCE;
        }
    }
}
