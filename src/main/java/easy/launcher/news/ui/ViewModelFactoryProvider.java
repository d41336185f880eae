package easy.launcher.news.ui;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a view model for the activity, with the class picked by variant. Variants 0 and 1 give
 * the user view model, 2 the list, 3 the search, and anything else the source view model. Each
 * call uses the activity's own store, default creation extras and scope.
 */
public final class ViewModelFactoryProvider implements Function0 {
    public final BaseNewsActivity activity;
    public final int variant;

    public ViewModelFactoryProvider(BaseNewsActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        BaseNewsActivity activity = this.activity;
        switch (i) {
            case 0:
                androidx.lifecycle.i0_2 viewModelStore = activity.getViewModelStore();
                m1.c_2 defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                ng.a_2 scope = NetworkUtils.getScope(activity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope);
            case 1:
                // Variants 1 and up cast the activity to a specific subclass, and passing another
                // activity type throws ClassCastException. The store and the extras still come
                // from the same object.
                androidx.lifecycle.i0_2 viewModelStore2 = ((EetNewsFollowingActivity) activity).getViewModelStore();
                m1.c_2 defaultViewModelCreationExtras2 = activity.getDefaultViewModelCreationExtras();
                ng.a_2 scope2 = NetworkUtils.getScope(activity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, scope2);
            case 2:
                androidx.lifecycle.i0_2 viewModelStore3 = ((EetNewsListActivity) activity).getViewModelStore();
                m1.c_2 defaultViewModelCreationExtras3 = activity.getDefaultViewModelCreationExtras();
                ng.a_2 scope3 = NetworkUtils.getScope(activity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(NewsListViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, scope3);
            case 3:
                androidx.lifecycle.i0_2 viewModelStore4 = ((EetNewsSearchActivity) activity).getViewModelStore();
                m1.c_2 defaultViewModelCreationExtras4 = activity.getDefaultViewModelCreationExtras();
                ng.a_2 scope4 = NetworkUtils.getScope(activity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, scope4);
            default:
                androidx.lifecycle.i0_2 viewModelStore5 = ((EetNewsSourceActivity) activity).getViewModelStore();
                m1.c_2 defaultViewModelCreationExtras5 = activity.getDefaultViewModelCreationExtras();
                ng.a_2 scope5 = NetworkUtils.getScope(activity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(EetNewsSourceViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, scope5);
        }
    }
}
