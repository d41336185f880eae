/*
 * Resolves a news view model for an activity as a no-argument Kotlin function, picking the view
 * model class by variant. Each case takes the activity's ViewModelStore and default creation
 * extras plus the Koin scope from ActivityLauncher.scopeOf, passes them with the Kotlin class to
 * ViewModelResolver.INSTANCE.resolveViewModelWithoutKey, and returns that result.
 */
package easy.launcher.news.ui;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.ViewModelResolver;
import id.ActivityLauncher;
import org.koin.core.scope.Scope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelFactoryProvider implements Function0 {
    /**
     * Declared as BaseNewsActivity but cast to a concrete activity type in every case except 0, so
     * the stored activity must match its variant or invoke throws ClassCastException.
     */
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
                // Variant 0 needs no cast and works for any BaseNewsActivity.
                ViewModelStore viewModelStore = activity.getViewModelStore();
                CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
                Scope scope = ActivityLauncher.scopeOf(activity);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore, defaultViewModelCreationExtras, scope);
            // Resolves the same EetNewsUserViewModel class as variant 0 but requires an
            // EetNewsFollowingActivity.
            case 1:
                ViewModelStore viewModelStore2 = ((EetNewsFollowingActivity) activity).getViewModelStore();
                // Only the store lookup uses the cast; creation extras and scope come from the
                // uncast activity.
                CreationExtras defaultViewModelCreationExtras2 = activity.getDefaultViewModelCreationExtras();
                Scope scope2 = ActivityLauncher.scopeOf(activity);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore2, defaultViewModelCreationExtras2, scope2);
            // Variant 2 is the only case that resolves NewsListViewModel.
            case 2:
                ViewModelStore viewModelStore3 = ((EetNewsListActivity) activity).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras3 = activity.getDefaultViewModelCreationExtras();
                Scope scope3 = ActivityLauncher.scopeOf(activity);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(NewsListViewModel.class), viewModelStore3, defaultViewModelCreationExtras3, scope3);
            case 3:
                ViewModelStore viewModelStore4 = ((EetNewsSearchActivity) activity).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras4 = activity.getDefaultViewModelCreationExtras();
                Scope scope4 = ActivityLauncher.scopeOf(activity);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(SearchViewModel.class), viewModelStore4, defaultViewModelCreationExtras4, scope4);
            // Every variant other than 0 to 3 resolves EetNewsSourceViewModel and requires an
            // EetNewsSourceActivity.
            default:
                ViewModelStore viewModelStore5 = ((EetNewsSourceActivity) activity).getViewModelStore();
                CreationExtras defaultViewModelCreationExtras5 = activity.getDefaultViewModelCreationExtras();
                Scope scope5 = ActivityLauncher.scopeOf(activity);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNewsSourceViewModel.class), viewModelStore5, defaultViewModelCreationExtras5, scope5);
        }
    }
}
