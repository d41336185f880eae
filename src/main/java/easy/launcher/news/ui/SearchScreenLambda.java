/*
 * Builds the search screen from three nested composable layers chosen by variant: variant 2
 * applies AppTheme around variant 1, variant 1 provides the activity's native ad provider through
 * AdComposeDefaults.defaults and renders variant 0, and variant 0 calls
 * NotesComposeBridge.scaffold with a SearchContentLambda variant 1 and a NewsContentRenderer. The
 * query, activity and responseState are passed unchanged from layer to layer, so every layer works
 * on the same MutableState.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.ralvolia.feature.notes.ui.NotesComposeBridge;
import kotlin.jvm.functions.Function3;

import util.AppUtils;
import com.ralvolia.core.ads.compose.AdComposeDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchScreenLambda implements Function2 {
    // Selects which composable body this instance renders
    public final int variant;

    public final String query;

    public final EetNewsSearchActivity activity;
    /**
     * Handed on by reference to NewsContentRenderer in variant 0.
     */
    public final MutableState responseState;

    // Constructor for variant 0
    public SearchScreenLambda(String query, EetNewsSearchActivity activity, MutableState responseState) {
        this.variant = 0;
        this.query = query;
        this.activity = activity;
        this.responseState = responseState;
    }

    // Constructor taking the variant explicitly
    public SearchScreenLambda(EetNewsSearchActivity activity, String query, MutableState responseState, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.query = query;
        this.responseState = responseState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Same skip rule in every case: only a low-bit value of 2 with skipping allowed
                // skips rendering.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The scaffold's last lambda is a Function3, so it receives one more argument
                    // than the composer and change mask.
                    NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1657535367, true, new SearchContentLambda(this.query, this.activity), composer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1252500686, true, new NewsContentRenderer(this.responseState, this.activity), composer, 54), composer, 805306416, 509);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The ad provider is made available to everything composed inside variant 0,
                    // including the scaffold content.
                    CompositionLocalKt.CompositionLocalProvider(AdComposeDefaults.defaults.provides(this.activity.getNativeAdProvider()), (Function2) ComposableLambdaKt.rememberComposableLambda(408021949, true, new SearchScreenLambda(this.query, this.activity, this.responseState), composer, 54), composer, 56);
                }
                return Unit.INSTANCE;
            }
            // Catches every variant except 0 and 1, so any other value renders the themed outer
            // layer.
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppUtils.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(-1402926979, true, new SearchScreenLambda(this.activity, this.query, this.responseState, 1), composer, 54), composer, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
