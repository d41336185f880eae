package easy.launcher.news.ui;

import com.ralvolia.core.ui.recyclerview.loop.layout.NetworkUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

/**
 * Resolves a view model tied to this activity's store and scope. Kind 0 gives
 * EetNewsSourcesViewModel, and any other kind gives EetNewsUserViewModel.
 */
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
                final androidx.activity.r_2 componentActivity = this.activity;
                // The store and the creation extras are read when invoke runs, not when this
                // object is built.
                androidx.lifecycle.i0_2 viewModelStore = componentActivity.getViewModelStore();
                m1.c_2 creationExtras = componentActivity.getDefaultViewModelCreationExtras();
                ng.a_2 scope = NetworkUtils.scopeOf(componentActivity);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(EetNewsSourcesViewModel.class), viewModelStore, creationExtras, scope);

            default:
                final androidx.activity.r_2 componentActivity2 = this.activity;
                androidx.lifecycle.i0_2 viewModelStore2 = componentActivity2.getViewModelStore();
                m1.c_2 creationExtras2 = componentActivity2.getDefaultViewModelCreationExtras();
                ng.a_2 scope2 = NetworkUtils.scopeOf(componentActivity2);
                return tg.a_2.b(Reflection.getOrCreateKotlinClass(EetNewsUserViewModel.class), viewModelStore2, creationExtras2, scope2);
        }
    }
}
