/*
 * Compose content for the create tab. Unless the composer can skip, it takes the holder fragment's
 * ContentHost and renders a remembered ScreenLambda built from the item list and the holder.
 */
package easy.launcher.qrscanner.fragment.main;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.ralvolia.feature.mru.appwidget.ScreenLambda;

import ui.host.ContentHost;

import ui.compose.ComposableContentWrapper;

public final class MainTabContent implements Function2 {

    public final ScannerCreateFragment holder;
    public final List items;

    public MainTabContent(ScannerCreateFragment holder, List items) {
        this.holder = holder;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // lazyValue must yield a ContentHost that is also a ComposableContentWrapper, or the
            // cast throws.
            ComposableContentWrapper composableContentWrapper = (ComposableContentWrapper) ((ContentHost) this.holder.lazyValue.getValue());
            // The remembered lambda keeps a fixed key, so recompositions reuse the same group
            // slot. ScreenLambda receives mode 6 with the items and holder.
            Function2 lambda = ComposableLambdaKt.rememberComposableLambda(-1490362417, true, new ScreenLambda(6, this.items, this.holder), composer, 54);

            composableContentWrapper.render(lambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
