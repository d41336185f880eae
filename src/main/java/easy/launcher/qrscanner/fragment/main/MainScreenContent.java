package easy.launcher.qrscanner.fragment.main;

import androidx.compose.foundation.layout.t0_2;

import ui.host.ContentHost;

import easy.launcher.news.ui.NewsScreenLambda2;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.compose.ComposableContentWrapper;

/**
 * Two composable bodies chosen by mode. Mode 1 installs the content wrapper, and mode 0 draws the
 * list placed inside it.
 */
public final class MainScreenContent implements Function2 {

    public final int mode;
    public final ScannerRecentsFragment fragment;
    public final LinkedHashMap stateMap;

    /**
     * Passing the fragment first gives mode 1, the outer body.
     */
    public MainScreenContent(ScannerRecentsFragment fragment, LinkedHashMap stateMap) {
        this.mode = 1;
        this.fragment = fragment;
        this.stateMap = stateMap;
    }

    /**
     * Passing the state map first gives mode 0, the list body.
     */
    public MainScreenContent(LinkedHashMap stateMap, ScannerRecentsFragment fragment) {
        this.mode = 0;
        this.stateMap = stateMap;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    float f = 16;
                    // Equal padding of 16 on all four sides.
                    t0_2 contentPadding = new t0_2(f, f, f, f);
                    androidx.compose.foundation.layout.i arrangement = androidx.compose.foundation.layout.k_2.g(4);

                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.a0(-1614185603);
                    // Recreate the list content only when its inputs changed
                    boolean changed = composerImpl.h(this.stateMap) | composerImpl.h(this.fragment);
                    Object remembered = composerImpl.P();
                    // The lambda is also built when the stored slot equals j_2.a. Otherwise the
                    // remembered one is reused.
                    if (changed || remembered == androidx.compose.runtime.j_2.a) {
                        remembered = new NewsScreenLambda2(4, this.stateMap, this.fragment);

                        // Storing the new lambda lets later passes reuse it while the map and
                        // fragment stay the same.
                        composerImpl.k0(remembered);
                    }
                    composerImpl.q(false);

                    androidx.compose.foundation.lazy.b_2.a(null, null, contentPadding, false, arrangement, null, null, false, (Function1) remembered, composerImpl, 24960, 235);
                }
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.k_2 outerComposer = (androidx.compose.runtime.k_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) outerComposer).D()) {
                    ((androidx.compose.runtime.o_2) outerComposer).T();
                } else {
                    // The provider must be a ComposableContentWrapper, otherwise the cast throws.
                    ComposableContentWrapper composableContentWrapper = (ComposableContentWrapper) ((ContentHost) this.fragment.lazyValue.getValue());
                    // The inner body is a mode-0 instance sharing this map and fragment.
                    androidx.compose.runtime.internal.a_2 lambda = androidx.compose.runtime.internal.b_2.c(1387508430, outerComposer, new MainScreenContent(this.stateMap, this.fragment));

                    composableContentWrapper.setContent(lambda, outerComposer);
                }
                return Unit.INSTANCE;
        }
    }
}
