package easy.launcher.news.ui;

import androidx.compose.material3.r2_2;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.feature.notes.ui.NotesComposeLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Layers of the following screen, chosen by kind. The default kind wraps kind 1 in Z.c_2.e, kind 1
 * adds the ad provider around kind 0, and kind 0 lays out the bar and the content. Both states
 * pass unchanged through every layer.
 */
public final class FollowingContent implements Function2 {
    public final int kind;
    public final EetNewsFollowingActivity activity;
    public final androidx.compose.runtime.f0_2 state;
    public final androidx.compose.runtime.f0_2 followingState;

    public FollowingContent(EetNewsFollowingActivity activity,
                            androidx.compose.runtime.f0_2 state,
                            androidx.compose.runtime.f0_2 followingState,
                            int presentation) {
        this.kind = presentation;
        this.activity = activity;
        this.state = state;
        this.followingState = followingState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
        int changed = ((Number) obj).intValue();
        int mask = changed & 3;
        switch (kind) {
            case 0:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    // The bar slot uses EetNewsFollowingContent kind 3. The content slot uses
                    // NotesComposeLambda kind 4 with both states.
                    r2_2.a(null, androidx.compose.runtime.internal.b_2.c(-1828683479, currentComposer, new EetNewsFollowingContent(activity, 3)), null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.b_2.c(
                            -1817326146, currentComposer, new NotesComposeLambda(activity, 4, state, followingState)), currentComposer, 805306416, 509);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    androidx.compose.runtime.A_2 adProviderLocal = AdComposeDefaults.defaults;
                    // Wraps the kind 0 body with the value built from the activity's
                    // nativeAdProvider through AdComposeDefaults.defaults.
                    androidx.compose.runtime.d_2.a(adProviderLocal.a(activity.nativeAdProvider), androidx.compose.runtime.internal.b_2.c(1358751085, currentComposer, new FollowingContent(activity, state, followingState, 0)), currentComposer, 56);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    Z.c_2.e(androidx.compose.runtime.internal.b_2.c(955478573, currentComposer, new FollowingContent(activity, state, followingState, 1)), currentComposer, 6);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;
        }
    }
}
