package easy.launcher.allapps.hiddenapps;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import easy.launcher.allapps.vm.AllAppsViewModel;

import koin.KoinScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.ViewModelResolver;

/**
 * Lazy view-model provider for HiddenAppsSelectActivity. Kind 0 yields HiddenAppsViewModel, and
 * any other kind yields AllAppsViewModel.
 */
public final class HiddenAppsSelectViewModelFactory implements Function0 {

    public final int kind;

    public final HiddenAppsSelectActivity activity;

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                ComponentActivity owner = activity;
                // This reads the activity's own ViewModelStore, so it must run after the activity
                // is attached to its Application. Otherwise getViewModelStore throws
                // IllegalStateException.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                m1.c_2 extras = owner.getDefaultViewModelCreationExtras();
                KoinScope koinScope = NetworkUtils.koinScopeOf(owner);
                yield ViewModelResolver.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(HiddenAppsViewModel.class),
                        viewModelStore, extras, koinScope);
            }
            default -> {
                // Same resolution path as kind 0, differing only in the requested class.
                ComponentActivity owner = activity;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                m1.c_2 extras = owner.getDefaultViewModelCreationExtras();
                KoinScope koinScope = NetworkUtils.koinScopeOf(owner);
                yield ViewModelResolver.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(AllAppsViewModel.class),
                        viewModelStore, extras, koinScope);
            }
        };
    }

    public HiddenAppsSelectViewModelFactory(HiddenAppsSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
