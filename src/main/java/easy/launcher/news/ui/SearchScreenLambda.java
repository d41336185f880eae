package easy.launcher.news.ui;

import androidx.compose.material3.r2_2;

import app.compose.geometry.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Renders one level of the search screen, chosen by variant. The default variant wraps variant 1,
 * which wraps variant 0, so any variant other than 0 or 1 is the outermost entry point. All three
 * levels share the same query, activity and response state.
 */
public final class SearchScreenLambda implements Function2 {
    // Selects which composable body this instance renders
    public final int variant;

    public final String query;

    public final EetNewsSearchActivity activity;
    public final androidx.compose.runtime.f0_2 responseState;

    // Constructor for variant 0
    public SearchScreenLambda(String query, EetNewsSearchActivity activity, androidx.compose.runtime.f0_2 responseState) {
        // This constructor always yields variant 0, the innermost level.
        this.variant = 0;
        this.query = query;
        this.activity = activity;
        this.responseState = responseState;
    }

    // Constructor taking the variant explicitly
    public SearchScreenLambda(EetNewsSearchActivity activity, String query, androidx.compose.runtime.f0_2 responseState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.query = query;
        this.responseState = responseState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                // Rendering is skipped only when the low two bits of changed equal 2 and D()
                // returns true. Any other bit pattern always renders.
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // Passing the query before the activity selects variant 1 of
                    // SearchContentLambda. Swapping the two arguments would pick variant 0
                    // instead.
                    r2_2.a(null, androidx.compose.runtime.internal.b_2.c(-1657535367, composer, new SearchContentLambda(this.query, this.activity)), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.b_2.c(1252500686, composer, new NewsContentRenderer(this.responseState, this.activity)), composer, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    androidx.compose.runtime.d_2.a(AdComposeDefaults.defaults.a(this.activity.nativeAdProvider), androidx.compose.runtime.internal.b_2.c(408021949, composer, new SearchScreenLambda(this.query, this.activity, this.responseState)), composer, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    AppUtils.Container(androidx.compose.runtime.internal.b_2.c(-1402926979, composer, new SearchScreenLambda(this.activity, this.query, this.responseState, 1)), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
