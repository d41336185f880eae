/*
 * Drives the screen for one news source and two related pieces. Kind 0 is the body: it collects
 * the source and its articles as states, remembers pull-to-refresh and grid states, launches the
 * source request once, and hands everything to SourceGridLambda kind 2 under the activity's scope.
 * Kind 1 draws a category icon, and the default kind, made by the two-argument constructor, draws
 * the top bar. Which types target and value hold depends on kind.
 */
package easy.launcher.news.ui;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import com.ralvolia.feature.notes.ui.NotesComposeBridge;

import com.ralvolia.core.network.NetworkLoading;
import com.ralvolia.core.network.NetworkResult;
import com.ralvolia.core.network.NetworkSuccess;

import news.entity.NewsCategoryEntity;
import news.entity.NewsSourceEntity;

import id.ActivityLauncher;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;

import e0.BundleMapper;

import util.TimeFormatter;

public final class NewsSourceContent implements Function2 {
    public final int kind;
    /**
     * target and value are untyped: kind 0 expects an EetNewsSourceActivity and an Integer source
     * id, kind 1 a Function1 and a NewsCategoryEntity, the default kind an EetNewsSourceActivity
     * and a NewsSourceEntity.
     */
    public final Object target;
    public final Object value;

    public NewsSourceContent(NewsSourceEntity source, EetNewsSourceActivity activity) {
        this.kind = 2;
        this.value = source;
        this.target = activity;
    }

    public NewsSourceContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.value = obj2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Object flags = obj2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) flags).intValue();
                // The body runs unless the low two bits of the flags equal 2 and getSkipping() returns true.
                // In that case only skipToGroupEnd() is called.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    final EetNewsSourceActivity activity = (EetNewsSourceActivity) this.target;
                    // The source starts as NetworkLoading(null) and is collected only while the
                    // lifecycle is at least started.
                    MutableState state = (MutableState) FlowExtKt.collectAsStateWithLifecycle(FlowLiveDataConversions.asFlow(activity.getViewModel$launcher().getSourceWithIcon()), new NetworkLoading(null), (LifecycleOwner) null, null, null, composer, 0, 14);
                    NetworkResult result = (NetworkResult) state.getValue();
                    NewsSourceEntity source = null;
                    // Data is read from both NetworkLoading and NetworkSuccess, so a cached pair
                    // can show during loading; any other result, or no data, leaves source null,
                    // and null is what SourceGridLambda then receives.
                    Pair sourceData = (Pair) (result instanceof NetworkLoading ? ((NetworkLoading) result).getData() : result instanceof NetworkSuccess ? ((NetworkSuccess) result).getData() : null);
                    if (sourceData != null) {
                        source = (NewsSourceEntity) sourceData.getFirst();
                    }
                    Flow flow = FlowLiveDataConversions.asFlow(activity.getViewModel$launcher().getArticlesState());
                    List emptyList = CollectionsKt.emptyList();
                    // Articles start as NetworkLoading with an empty list, so the grid has a list
                    // to read before the first emission.
                    MutableState newsArticleDTOS = (MutableState) FlowExtKt.collectAsStateWithLifecycle(flow, new NetworkLoading(emptyList), (LifecycleOwner) null, null, null, composer, 0, 14);
                    PullToRefreshState pullToRefreshState = PullToRefreshKt.rememberPullToRefreshState(composer, 0);
                    // The grid starts at the first item with no scroll offset, and both states are
                    // remembered across recompositions.
                    LazyGridState listState = LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
                    Unit unit = Unit.INSTANCE;
                    composer.startReplaceGroup(-1854147807);
                    final Integer sourceId = (Integer) this.value;
                    // The effect is rebuilt only when the activity instance or sourceId changes;
                    // the non-short-circuit | keeps both changed calls running so each records its
                    // value.
                    boolean invalid = composer.changedInstance(activity) | composer.changed(sourceId);
                    Object effect = composer.rememberedValue();
                    if (invalid || effect == Composer.Companion.getEmpty()) {
                        effect = new RequestSourceEffect(activity, sourceId);
                        composer.updateRememberedValue(effect);
                    }
                    composer.endReplaceGroup();
                    // Keyed on Unit, the effect launches once when this body enters composition
                    // and is not relaunched on recomposition, even if a newer RequestSourceEffect
                    // was remembered.
                    EffectsKt.LaunchedEffect(unit, (Function2) effect, composer, 6);
                    BundleMapper.provide(ActivityLauncher.scopeOf(activity), null, null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(49374220, true, new SourceGridLambda(activity, source, pullToRefreshState, newsArticleDTOS, listState, 2), composer, 54), composer, 3072, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            case 1:
                Composer composer2 = (Composer) obj;
                if ((((Number) flags).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    NewsCategoryEntity newsCategoryEntity = (NewsCategoryEntity) this.value;
                    // target maps the category label to a number, which TimeFormatter.painter
                    // turns into the painter for NewsLoweredCalls.loweredIcon.
                    NewsLoweredCalls.loweredIcon(TimeFormatter.painter(composer2, ((Number) ((Function1) this.target).invoke(newsCategoryEntity.getLabel())).intValue()), null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;

            default:
                Composer composer3 = (Composer) obj;
                int changedBits = ((Number) flags).intValue();
                int mask = changedBits & 3;
                if (mask != 2 || !composer3.getSkipping()) {
                    NewsSourceEntity sourceEntity = (NewsSourceEntity) this.value;
                    // The title slot uses SourceLabelContent kind 2, which shows an empty string
                    // when the source or its title is null; the second slot holds
                    // NewsContentLambda kind 4 for this activity.
                    NotesComposeBridge.topAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(169102173, true, new SourceLabelContent(sourceEntity, 2), composer3, 54), null,
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1225583071, true, new NewsContentLambda((EetNewsSourceActivity) this.target, 4), composer3, 54), null, 0.0f, null, null, null, composer3, 390, 250);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
