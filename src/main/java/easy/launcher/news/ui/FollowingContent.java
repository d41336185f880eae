/*
 * Assembles the following screen from states that the caller has already collected; nothing here
 * reads a view model or a flow. The default kind is the entry point, and each layer builds the
 * next with rememberComposableLambda, so reordering the layers means changing which kind each case
 * constructs.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.feature.notes.ui.NotesComposeBridge;
import com.ralvolia.feature.notes.ui.NotesComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import util.AppUtils;

/**
 * Layers of the following screen, chosen by kind. The default kind wraps kind 1 in the app theme, kind 1
 * adds the ad provider around kind 0, and kind 0 lays out the bar and the content. Both states
 * pass unchanged through every layer.
 */
public final class FollowingContent implements Function2 {
    public final int kind;
    public final EetNewsFollowingActivity activity;
    public final State state;
    /**
     * Both states are only forwarded; kind 0 passes them to NotesComposeLambda kind 4 as state
     * first and followingState second, matching that constructor's parameter order.
     */
    public final State followingState;

    public FollowingContent(EetNewsFollowingActivity activity,
                            State state,
                            State followingState,
                            int presentation) {
        this.kind = presentation;
        this.activity = activity;
        this.state = state;
        this.followingState = followingState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        Composer currentComposer = (Composer) composer;
        int changed = ((Number) obj).intValue();
        // Low two bits of the flags; mask 2 with a skipping composer means every case only calls
        // skipToGroupEnd.
        int mask = changed & 3;
        switch (kind) {
            case 0:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // The bar slot uses EetNewsFollowingContent kind 3. The content slot uses
                    // NotesComposeLambda kind 4 with both states.
                    // EetNewsFollowingContent is no Function2: its bar is its composable invoke.
                    Function2<Composer, Integer, Unit> topBar = (barComposer, barChanged) -> {
                        // barChanged is ignored: the bar is invoked with 0 as its flags whenever
                        // the scaffold composes this slot.
                        new EetNewsFollowingContent(activity, 3).invoke(barComposer, 0);
                        return Unit.INSTANCE;
                    };
                    // The top bar slot gets the remembered wrapper around topBar; the Function3
                    // content slot receives the activity with both states.
                    NotesComposeBridge.scaffold(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1828683479, true, topBar, currentComposer, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(
                            -1817326146, true, new NotesComposeLambda(activity, 4, state, followingState), currentComposer, 54), currentComposer, 805306416, 509);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    ProvidableCompositionLocal adProviderLocal = AdComposeDefaults.defaults;
                    // Here the ad provider sits inside the theme, so every composable under kind 0
                    // can read activity.nativeAdProvider from AdComposeDefaults.defaults.
                    CompositionLocalKt.CompositionLocalProvider(adProviderLocal.provides(activity.nativeAdProvider), (Function2) ComposableLambdaKt.rememberComposableLambda(1358751085, true, new FollowingContent(activity, state, followingState, 0), currentComposer, 54), currentComposer, 56);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !currentComposer.getSkipping()) {
                    // AppUtils.AppTheme is the outermost layer; its content block is kind 1.
                    AppUtils.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(955478573, true, new FollowingContent(activity, state, followingState, 1), currentComposer, 54), currentComposer, 6);
                } else {
                    currentComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
