/*
 * Supplies one of two objects for a Launcher on each invoke, chosen by variant. Variant 0 fetches
 * PositiveOneAdsCache from the Koin scope tied to the launcher. Any other variant resolves
 * WeatherConditionsViewModel from the launcher's ViewModelStore, using its default creation extras
 * and that same scope. The lookup is repeated on every call, and nothing is stored here.
 */
package easy.launcher.workspace;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import id.ActivityLauncher;

import easy.launcher.Launcher;
import easy.launcher.data.weather.WeatherConditionsViewModel;
import easy.launcher.workspace.viewmodel.PositiveOneAdsCache;

import app.viewmodel.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class WorkspaceViewModelProvider implements Function0 {
    public final int variant;
    public final Launcher launcher;

    public WorkspaceViewModelProvider(Launcher launcher, int i2) {
        this.variant = i2;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                org.koin.core.scope.Scope scope = ActivityLauncher.scopeOf(this.launcher);
                // Null qualifier and null parameters ask Koin for the unqualified
                // PositiveOneAdsCache definition.
                return scope.get(Reflection.getOrCreateKotlinClass(PositiveOneAdsCache.class), null, null);
            default:
                ComponentActivity componentActivity = this.launcher;
                ViewModelStore viewModelStore = componentActivity.getViewModelStore();
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(WeatherConditionsViewModel.class), viewModelStore, componentActivity.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity));
        }
    }
}
