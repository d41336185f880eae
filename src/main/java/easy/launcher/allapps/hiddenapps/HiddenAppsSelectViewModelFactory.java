/*
 * Lazily resolves a view model for HiddenAppsSelectActivity through Koin: kind 0 yields
 * HiddenAppsViewModel and any other kind yields AllAppsViewModel. Both branches collect the
 * activity's ViewModelStore, its default creation extras and its Koin scope. They then ask
 * ViewModelResolver for an instance of the requested class without a key. The result is typed
 * Object, so callers cast it to the view model class that matches the kind they passed.
 */
package easy.launcher.allapps.hiddenapps;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import androidx.lifecycle.viewmodel.CreationExtras;

import easy.launcher.allapps.vm.AllAppsViewModel;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.viewmodel.ViewModelResolver;

public final class HiddenAppsSelectViewModelFactory implements Function0 {

    public final int kind;

    public final HiddenAppsSelectActivity activity;

    @Override
    public final Object invoke() {
        return switch (kind) {
            case 0 -> {
                ComponentActivity owner = activity;
                // ComponentActivity throws IllegalStateException here if the activity is not yet
                // attached to its application, so invoke must run once the activity is attached,
                // for example in or after onCreate.
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(owner);
                // The Kotlin class reference tells the resolver which view model type to look up
                // or create in this activity's store.
                yield ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(HiddenAppsViewModel.class),
                        viewModelStore, extras, koinScope);
            }
            default -> {
                ComponentActivity owner = activity;
                ViewModelStore viewModelStore = owner.getViewModelStore();
                CreationExtras extras = owner.getDefaultViewModelCreationExtras();
                Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(owner);
                yield ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(AllAppsViewModel.class),
                        viewModelStore, extras, koinScope);
            }
        };
    }

    public HiddenAppsSelectViewModelFactory(HiddenAppsSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

}
