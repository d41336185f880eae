package easy.launcher.news.ui;

import androidx.compose.material3.z3_2;

import com.ralvolia.core.ads.compose.AdComposeDefaults;
import com.ralvolia.core.network.NetworkLoading;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import easy.launcher.news.ui.components.NewsComponents;

import app.resources17.ResStrings;

/**
 * Compose bodies for the blocked-sources screen, chosen by kind. Kind 0 is the title text and kind
 * 1 the back button. Kind 2 passes kinds 0 and 1 as slots to j_2.g, and any other kind shows the
 * sources with the ad provider.
 */
public final class BlockedSourcesContent implements Function2 {
    public final int kind;
    public final EetNewsBlockedSourcesActivity activity;

    public BlockedSourcesContent(EetNewsBlockedSourcesActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object obj) {
        androidx.compose.runtime.k_2 currentComposer = (androidx.compose.runtime.k_2) composer;
        int changed = ((Number) obj).intValue();
        int mask = changed & 3;
        EetNewsBlockedSourcesActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    // The text comes from the activity's title, so it follows whatever title the
                    // activity sets.
                    String str = activity.getTitle().toString();
                    z3_2.b(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, currentComposer, 0, 0, 131070);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) currentComposer;
                    composerImpl.a0(1613971066);
                    // The back action is cached and rebuilt only when the activity instance
                    // changes, so the icon button gets the same lambda across recompositions.
                    boolean invalid = composerImpl.h(activity);
                    Object onBack = composerImpl.P();
                    if (invalid || onBack == androidx.compose.runtime.j_2.a) {
                        onBack = new NavigateUpAction(activity, 1);
                        composerImpl.k0(onBack);
                    }
                    composerImpl.q(false);
                    NewsComponents.iconButton((Function0) onBack, C4.f_2.q(), ActivityLauncher.stringRes(composerImpl, ResStrings.action_back), 0L, composerImpl, 0, 8);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            case 2:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    // These nested bodies reuse this activity, so each slot acts on the same
                    // screen.
                    androidx.compose.material3.j_2.g(androidx.compose.runtime.internal.b_2.c(-998800707, currentComposer, new BlockedSourcesContent(activity, 0)), null,
                    androidx.compose.runtime.internal.b_2.c(-524886721, currentComposer, new BlockedSourcesContent(activity, 1)),
                    null, 0.0f, null, null, null, currentComposer, 390, 250);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    Flow flow = androidx.lifecycle.h_2.a(activity.getUserViewModel().getBlockedNewsSourcesLiveData());
                    // Blocked sources go through ForwardingFlow and show as loading with no data
                    // until the first emission.
                    androidx.compose.runtime.f0_2 newsSources = androidx.lifecycle.compose.a_2.c(new ForwardingFlow(flow), new NetworkLoading(null), currentComposer, 0);
                    androidx.compose.runtime.A_2 adProviderLocal = AdComposeDefaults.defaults;
                    // Wraps BlockedSourcesLayout kind 2 with the value built from the activity's
                    // nativeAdProvider through AdComposeDefaults.defaults.
                    androidx.compose.runtime.d_2.a(adProviderLocal.a(activity.nativeAdProvider), androidx.compose.runtime.internal.b_2.c(-1827342279, currentComposer, new BlockedSourcesLayout(activity, newsSources, 2)), currentComposer, 56);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;
        }
    }
}
