/*
 * Compose content for the recents screen, built as one two-mode lambda class. The outer mode
 * renders through the fragment's ContentHost wrapper. Inside that wrapper it places a remembered
 * lambda that is another instance in the inner mode. The inner mode draws a LazyColumn whose item
 * content is a RecentsListContent built from the same state map and fragment. Constructor argument
 * order selects the mode: (fragment, map) gives the outer mode 1, and (map, fragment) gives the
 * inner mode 0.
 */
package easy.launcher.qrscanner.fragment.main;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;

import ui.host.ContentHost;


import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.compose.ComposableContentWrapper;

public final class MainScreenContent implements Function2 {

    /**
     * Set only by the constructors: 0 builds the list, any other value wraps it in the
     * ContentHost.
     */
    public final int mode;
    public final ScannerRecentsFragment fragment;
    public final LinkedHashMap stateMap;

    /**
     * Outer entry point: this is the instance handed to the host composition.
     */
    public MainScreenContent(ScannerRecentsFragment fragment, LinkedHashMap stateMap) {
        this.mode = 1;
        this.fragment = fragment;
        this.stateMap = stateMap;
    }

    /**
     * Inner instance, created only by the outer mode's invoke.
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
                Composer composer = (Composer) obj;
                // Skip when nothing changed and the composer allows skipping
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The value 16 is passed to defaultPadding to obtain the list's content
                    // padding.
                    float f = 16;
                    PaddingValues contentPadding = app.scrollbars.ScrollbarsConfigKt.defaultPadding(f);
                    // Items are separated by a spacing of 4 through ListSpacing.
                    androidx.compose.foundation.layout.Arrangement.Vertical arrangement = ListSpacing.spacedBy(4);

                    // The replace group brackets the remember logic, so its slot reads and writes
                    // stay together in the slot table.
                    composer.startReplaceGroup(-1614185603);
                    // Recreate the list content only when its inputs changed
                    boolean changed = composer.changedInstance(this.stateMap) | composer.changedInstance(this.fragment);
                    Object remembered = composer.rememberedValue();
                    // The lambda is also built when the stored slot equals Composer's Empty. Otherwise the
                    // remembered one is reused.
                    if (changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new RecentsListContent(this.stateMap, this.fragment);

                        // Stores the new list content so later recompositions with the same map
                        // and fragment reuse it.
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();

                    // The remembered value is cast to Function1 and passed as the LazyColumn's
                    // content builder, together with the padding and arrangement above.
                    androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(null, null, contentPadding, false, arrangement, null, null, false, (Function1) remembered, composer, 24960, 235);
                }
                return Unit.INSTANCE;

            default:
                Composer outerComposer = (Composer) obj;
                // The same skip test as mode 0 is applied to the outer composer.
                if ((((Number) obj2).intValue() & 3) == 2 && outerComposer.getSkipping()) {
                    outerComposer.skipToGroupEnd();
                } else {
                    // The fragment's lazy value must be a ContentHost that is also a
                    // ComposableContentWrapper, or the cast throws.
                    ComposableContentWrapper composableContentWrapper = (ComposableContentWrapper) ((ContentHost) this.fragment.lazyValue.getValue());
                    // The lambda is remembered under a fixed key with tracking on. It wraps a
                    // mode-0 instance that receives the same map and fragment.
                    Function2 lambda = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1387508430, true, new MainScreenContent(this.stateMap, this.fragment), outerComposer, 54);

                    composableContentWrapper.render(lambda, outerComposer, 0);
                }
                return Unit.INSTANCE;
        }
    }
}
