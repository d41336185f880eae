/*
 * Supplies a view model for an EetCpaOfferActivity when invoked, choosing the class by the integer
 * given at construction. Value 0 yields CpaContentViewModel and any other value yields
 * CpaInstallsViewModel. Both are resolved through ViewModelResolver against the activity's view
 * model store, its default creation extras and the scope from ActivityLauncher.scopeOf.
 */
package easy.launcher.cpa.ui;

import androidx.activity.ComponentActivity;

import id.ActivityLauncher;

import easy.launcher.cpa.ui.vm.CpaContentViewModel;
import easy.launcher.cpa.ui.vm.CpaInstallsViewModel;

import app.viewmodel.ViewModelResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class CpaViewModelFactory implements Function0 {
    public final int switching_field;
    public final EetCpaOfferActivity activity;

    public CpaViewModelFactory(EetCpaOfferActivity eetCpaOfferActivity, int i) {
        // Fixed for the object's life, so one instance always produces the same view model class.
        this.switching_field = i;
        this.activity = eetCpaOfferActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0: {
                ComponentActivity componentActivity = this.activity;
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(CpaContentViewModel.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity));
            }
            default: {
                ComponentActivity componentActivity = this.activity;
                return ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(CpaInstallsViewModel.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity));
            }
        }
    }
}
