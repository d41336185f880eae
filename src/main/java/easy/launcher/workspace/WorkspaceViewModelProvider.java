package easy.launcher.workspace;

import androidx.lifecycle.i0_2;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import easy.launcher.Launcher;
import easy.launcher.data.weather.WeatherConditionsViewModel;
import easy.launcher.workspace.viewmodel.PositiveOneAdsCache;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Variant 0 returns the PositiveOneAdsCache resolved from the launcher's scope. Any other variant
 * returns a WeatherConditionsViewModel built from the launcher's view model store.
 */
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
                ng.a_2 scope = NetworkUtils.getScope(this.launcher);
                return scope.a(Reflection.getOrCreateKotlinClass(PositiveOneAdsCache.class), null, null);
            default:
                // Store, default creation extras and scope all come from this same launcher, used
                // here as its activity type.
                androidx.activity.r_2 componentActivity = this.launcher;
                i0_2 viewModelStore = componentActivity.getViewModelStore();
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(WeatherConditionsViewModel.class), viewModelStore, componentActivity.getDefaultViewModelCreationExtras(), NetworkUtils.getScope(componentActivity));
        }
    }
}
