package easy.launcher.news.ui;

import com.ralvolia.core.network.NetworkLoading;
import id.ActivityLauncher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import mapper.BundleMapper;

/**
 * The constructor used fixes the variant: activity first gives 0, query first gives 1. Variant 0
 * starts the search screen, and variant 1 builds a bar from the query and the activity.
 */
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
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    EetNewsSearchActivity activity = this.activity;
                    // Until the view model's response delivers a value, the state holds a
                    // NetworkLoading with null. Downstream code therefore sees a loading value
                    // rather than nothing.
                    androidx.compose.runtime.f0_2 responseState = androidx.lifecycle.compose.a_2.c(androidx.lifecycle.h_2.a(activity.getViewModel().getResponse()), new NetworkLoading(null), composer, 0);
                    Unit unit = Unit.INSTANCE;
                    androidx.compose.runtime.o_2 composerImpl = (androidx.compose.runtime.o_2) composer;
                    composerImpl.a0(-1767568265);
                    boolean inputsChanged = composerImpl.h(activity);
                    String query = this.query;
                    inputsChanged |= composerImpl.f(query);
                    Object remembered = composerImpl.P();
                    // A new effect is built only when the activity or the query differs from the
                    // previous call, or when nothing has been stored yet. Otherwise the stored one
                    // is reused, so a changed query always yields a fresh effect.
                    if (inputsChanged || remembered == androidx.compose.runtime.j_2.a) {
                        remembered = new EetNewsSearchActivity$onCreate$1$1$1(activity, query, null);
                        composerImpl.k0(remembered);
                    }
                    Function2 effect = (Function2) remembered;
                    composerImpl.q(false);
                    androidx.compose.runtime.L_2.d(composerImpl, unit, effect);
                    // Variant 2 is the outermost search screen level. The response state collected
                    // above travels down through it to the content renderer.
                    BundleMapper.Provide(ActivityLauncher.fromActivity(activity), null, null, androidx.compose.runtime.internal.b_2.c(-2002357780, composerImpl, new SearchScreenLambda(activity, query, responseState, 2)), composerImpl, 3072, 6);
                }
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerArg;
                if ((((Number) changed).intValue() & 3) == 2 && ((androidx.compose.runtime.o_2) composer).D()) {
                    ((androidx.compose.runtime.o_2) composer).T();
                } else {
                    // The first lambda receives only the query and the second only the activity.
                    androidx.compose.material3.j_2.g(androidx.compose.runtime.internal.b_2.c(-1882629827, composer, new NewsContentLambda(this.query, 2)), null, androidx.compose.runtime.internal.b_2.c(-826148929, composer, new NewsContentLambda(this.activity, 3)), null, 0.0F, null, null, null, composer, 390, 250);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
