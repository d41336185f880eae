package easy.launcher.news.ui;

import androidx.compose.material3.i1_2;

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

import theme.BundleMapper;

import util.TimeFormatter;

/**
 * Holds three Compose bodies, and kind picks which one runs. The types of target and value depend
 * on kind, so the casts in invoke must match the constructor used.
 */
public final class NewsSourceContent implements Function2 {
    public final int kind;
    public final Object target;
    public final Object value;

    /**
     * Builds kind 2, with value holding the source entity and target holding the activity.
     */
    public NewsSourceContent(NewsSourceEntity source, EetNewsSourceActivity activity) {
        this.kind = 2;
        this.value = source;
        this.target = activity;
    }

    /**
     * The caller must pass objects of the types that the chosen kind casts to. Otherwise invoke
     * throws ClassCastException.
     */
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
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) obj;
                int intValue = ((Number) flags).intValue();
                // The body runs unless the low two bits of the flags equal 2 and D() returns true.
                // In that case only T() is called.
                if ((intValue & 3) != 2 || !((androidx.compose.runtime.o_2) composer).D()) {
                    final EetNewsSourceActivity activity = (EetNewsSourceActivity) this.target;
                    androidx.compose.runtime.f0_2 state = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(activity.getViewModel().sourceLiveData), new NetworkLoading(null), composer, 0);
                    NetworkResult result = (NetworkResult) state.getValue();
                    NewsSourceEntity source = null;
                    // Source is taken from both loading and success results, so data already
                    // loaded stays visible while a reload is in flight. Any other result leaves
                    // source null.
                    Pair sourceData = (Pair) (result instanceof NetworkLoading ? ((NetworkLoading) result).data : result instanceof NetworkSuccess ? ((NetworkSuccess) result).data : null);
                    if (sourceData != null) {
                        source = (NewsSourceEntity) sourceData.getFirst();
                    }
                    Flow flow = androidx.lifecycle.h_2.a(activity.getViewModel().articlesLiveData);
                    List emptyList = CollectionsKt.emptyList();
                    // Articles start as a loading result holding an empty list, so the grid has a
                    // list before the first emission.
                    androidx.compose.runtime.f0_2 newsArticleDTOS = androidx.lifecycle.compose.a_2.c(flow, new NetworkLoading(emptyList), composer, 0);
                    androidx.compose.material3.pulltorefresh.e_2 pullToRefreshState = androidx.compose.material3.pulltorefresh.b_2.d(composer);
                    androidx.compose.foundation.lazy.grid.A_2 listState = androidx.compose.foundation.lazy.grid.B_2.a(0, composer, 3);
                    Unit unit = Unit.INSTANCE;
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.a0(-1854147807);
                    final Integer sourceId = (Integer) this.value;
                    // The effect is rebuilt only when the activity or the source id changes, or
                    // when nothing is stored yet. Otherwise the stored one is reused.
                    boolean invalid = composerImpl.h(activity) | composerImpl.f(sourceId);
                    Object effect = composerImpl.P();
                    if (invalid || effect == androidx.compose.runtime.j_2.a) {
                        effect = new EetNewsSourceActivity$onCreate$1$1$1(activity, sourceId, null);
                        composerImpl.k0(effect);
                    }
                    composerImpl.q(false);
                    androidx.compose.runtime.L_2.d(composerImpl, unit, (Function2) effect);
                    BundleMapper.theme(ActivityLauncher.colorScheme(activity), null, null,
                    androidx.compose.runtime.internal.b_2.c(49374220, composerImpl, new SourceGridLambda(activity, source, pullToRefreshState, newsArticleDTOS, listState, 2)), composerImpl, 3072, 6);
                } else {
                    ((androidx.compose.runtime.o_2) composer).T();
                }
                return Unit.INSTANCE;

            case 1:
                androidx.compose.runtime.k_2 composer2 = (androidx.compose.runtime.k_2) obj;
                if ((((Number) flags).intValue() & 3) != 2 || !((androidx.compose.runtime.o_2) composer2).D()) {
                    NewsCategoryEntity newsCategoryEntity = (NewsCategoryEntity) this.value;
                    // target maps the category label to an int that is handed to painter. value
                    // must be a NewsCategoryEntity.
                    i1_2.a(TimeFormatter.painter(composer2, ((Number) ((Function1) this.target).invoke(newsCategoryEntity.label)).intValue()), null, null, 0L, composer2, 48, 12);
                } else {
                    ((androidx.compose.runtime.o_2) composer2).T();
                }
                return Unit.INSTANCE;

            default:
                androidx.compose.runtime.k_2 composer3 = (androidx.compose.runtime.k_2) obj;
                int changedBits = ((Number) flags).intValue();
                int mask = changedBits & 3;
                if (mask != 2 || !((androidx.compose.runtime.o_2) composer3).D()) {
                    // value may be null here, because SourceLabelContent kind 2 shows an empty
                    // string for a null entity.
                    NewsSourceEntity sourceEntity = (NewsSourceEntity) this.value;
                    androidx.compose.material3.j_2.g(androidx.compose.runtime.internal.b_2.c(169102173, composer3, new SourceLabelContent(sourceEntity, 2)), null,
                    androidx.compose.runtime.internal.b_2.c(1225583071, composer3, new NewsContentLambda((EetNewsSourceActivity) this.target, 4)), null, 0.0f, null, null, null, composer3, 390, 250);
                } else {
                    ((androidx.compose.runtime.o_2) composer3).T();
                }
                return Unit.INSTANCE;
        }
    }
}
