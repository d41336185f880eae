package easy.launcher.qrscanner.fragment.main;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralvolia.feature.mru.appwidget.ScreenLambda;

import content.ContentProvider;

import ui.compose.ComposableContentWrapper;

/**
 * Composable body that hands the items and the fragment to the content wrapper.
 */
public final class MainTabContent implements Function2 {

    public final ScannerCreateFragment holder;
    public final List items;

    public MainTabContent(ScannerCreateFragment holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
            ((androidx.compose.runtime.o_2) composer).T();
        } else {
            // The provider is resolved lazily on first use. It must be a ComposableContentWrapper,
            // otherwise the cast throws.
            ComposableContentWrapper composableContentWrapper = (ComposableContentWrapper) ((ContentProvider) this.holder.lazyValue.getValue());
            androidx.compose.runtime.internal.a_2 lambda = androidx.compose.runtime.internal.b_2.c(-1490362417, composer, new ScreenLambda(6, this.items, this.holder));

            // The wrapper receives the same composer, so its content stays part of this
            // composition.
            composableContentWrapper.setContent(lambda, composer);
        }
        return Unit.INSTANCE;
    }
}
