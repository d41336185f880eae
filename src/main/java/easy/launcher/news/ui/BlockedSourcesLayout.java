package easy.launcher.news.ui;

import androidx.compose.material3.r2_2;

import id.ActivityLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import theme.BundleMapper;

/**
 * Nested layers of the blocked-sources screen. The default kind applies the activity's color
 * scheme around kind 1. Kind 1 wraps kind 0 in Z.c_2.e, and kind 0 lays out the bar and the
 * content. The same activity and state go down through every layer.
 */
public final class BlockedSourcesLayout implements Function2 {
    public final int kind;
    public final EetNewsBlockedSourcesActivity activity;
    public final androidx.compose.runtime.f0_2 state;

    public BlockedSourcesLayout(EetNewsBlockedSourcesActivity activity, androidx.compose.runtime.f0_2 state, int i) {
        this.kind = i;
        this.activity = activity;
        this.state = state;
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
                    // The bar slot gets BlockedSourcesContent kind 2, and the content slot gets
                    // NewsContentRenderer with the shared state.
                    r2_2.a(null, androidx.compose.runtime.internal.b_2.c(486290937, currentComposer, new BlockedSourcesContent(activity, 2)),
                    null, null, null, 0, 0L, 0L, null, androidx.compose.runtime.internal.b_2.c(2006355022, currentComposer, new NewsContentRenderer(activity, state, 0)), currentComposer, 805306416, 509);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            case 1:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    Z.c_2.e(androidx.compose.runtime.internal.b_2.c(1921717565, currentComposer, new BlockedSourcesLayout(activity, state, 0)), currentComposer, 6);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;

            default:
                if (mask != 2 || !((androidx.compose.runtime.o_2) currentComposer).D()) {
                    BundleMapper.theme(ActivityLauncher.colorScheme(activity), null, null,
                    androidx.compose.runtime.internal.b_2.c(-1398945812, currentComposer, new BlockedSourcesLayout(activity, state, 1)), currentComposer, 3072, 6);
                } else {
                    ((androidx.compose.runtime.o_2) currentComposer).T();
                }
                return Unit.INSTANCE;
        }
    }
}
