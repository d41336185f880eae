/*
 * Supplies an activity-scoped view model on demand: kind 0 resolves EetNewsSourcesViewModel and
 * every other kind EetNewsUserViewModel. Both branches take the activity's ViewModelStore, its
 * default creation extras and the scope from ActivityLauncher.scopeOf, and pass them to
 * ViewModelResolver.resolveViewModelWithoutKey.
 */
package easy.launcher.news.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import app.viewmodel.ViewModelResolver;
import id.ActivityLauncher;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class ViewModelLazy implements Function0 {
    public final int kind;
    public final EetNewsBlockedSourcesActivity activity;

    public ViewModelLazy(EetNewsBlockedSourcesActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                final ComponentActivity componentActivity = this.activity;
                // ComponentActivity.getViewModelStore throws if the activity is not yet attached
                // to its application, so invoke must not run before that, for instance from a
                // field initializer read during construction.
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                CreationExtras creationExtras = componentActivity.getDefaultViewModelCreationExtras();
                Scope scope = ActivityLauncher.scopeOf(componentActivity);
                // The view model type is passed as a Kotlin class obtained through
                // Reflection.getOrCreateKotlinClass, since the resolver takes a KClass.
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNewsSourcesViewModel.class), viewModelStore, creationExtras, scope);

            default:
                final ComponentActivity componentActivity2 = this.activity;
                ViewModelStore viewModelStore2 = componentActivity2.getViewModelStore();
                CreationExtras creationExtras2 = componentActivity2.getDefaultViewModelCreationExtras();
                Scope scope2 = ActivityLauncher.scopeOf(componentActivity2);
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore2, creationExtras2, scope2);
        }
    }
}
