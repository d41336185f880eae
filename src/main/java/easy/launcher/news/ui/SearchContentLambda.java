/*
 * Renders two search-screen composable bodies as Compose lambdas taking a Composer and a change
 * mask. Variant 0 collects the search view model's response into state, launches the search effect
 * for the query, and hands a SearchScreenLambda variant 2 to BundleMapper.provide with the
 * activity's Koin scope; variant 1 builds a top app bar from two NewsContentLambda instances.
 * Which constructor is called decides the variant, since both take the same two values in swapped
 * order.
 */
package easy.launcher.news.ui;

import com.ralvolia.core.network.NetworkLoading;
import id.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import e0.BundleMapper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import com.ralvolia.feature.notes.ui.NotesComposeBridge;

public final class SearchContentLambda implements Function2 {
    // Selects which composable body this instance renders
    public final int variant;

    public final EetNewsSearchActivity activity;
    public final String query;

    // Constructor for variant 0
    public SearchContentLambda(EetNewsSearchActivity activity, String query) {
        this.variant = 0;
        this.activity = activity;
        this.query = query;
    }

    // Constructor for variant 1
    public SearchContentLambda(String query, EetNewsSearchActivity activity) {
        this.variant = 1;
        this.query = query;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // Skips only when the low two bits of the change mask equal 2 and the composer
                // allows skipping; for example changed = 6 gives 6 & 3 = 2 and may skip, while
                // changed = 1 always renders. skipToGroupEnd keeps the composition's group
                // structure intact when nothing is emitted.
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    EetNewsSearchActivity activity = this.activity;
                    // Starts from a NetworkLoading(null) value, so the UI has a loading state
                    // before the view model's LiveData emits anything.
                    MutableState responseState = (MutableState) FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(activity.getViewModel().getResponse()), new NetworkLoading(null), (LifecycleOwner) null, null, null, composer, 0, 14);
                    Unit unit = Unit.INSTANCE;
                    composer.startReplaceGroup(-1767568265);
                    boolean inputsChanged = composer.changedInstance(activity);
                    String query = this.query;
                    inputsChanged |= composer.changed(query);
                    Object remembered = composer.rememberedValue();
                    // Rebuilds the SearchArticlesEffect when the activity instance or the query
                    // string changes, or on first composition when nothing is remembered yet;
                    // otherwise the stored instance is reused.
                    if (inputsChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SearchArticlesEffect(activity, query);
                        composer.updateRememberedValue(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composer.endReplaceGroup();
                    // The effect is keyed on the constant Unit, so it is launched when this point
                    // enters the composition.
                    EffectsKt.LaunchedEffect(unit, effect, composer, 6);
                    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-2002357780, true, new SearchScreenLambda(activity, query, responseState, 2), composer, 54), composer, 3072, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    NotesComposeBridge.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1882629827, true, new NewsContentLambda(this.query, 2), composer, 54), null, (Function2) ComposableLambdaKt.rememberComposableLambda(-826148929, true, new NewsContentLambda(this.activity, 3), composer, 54), null, 0.0F, null, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
