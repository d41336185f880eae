/*
 * Lazily supplies one of four dependencies for a SearchActivity, chosen by kind. Kind 0 gets the
 * SearchAdsCache from the activity's scope. Kinds 1, 2 and any other value resolve
 * SearchActionsViewModel, SearchSuggestionsViewModel and SearchContentViewModel respectively,
 * through ViewModelResolver. The result is cast to T without a check, so the caller must pair each
 * kind with the matching type parameter; otherwise a ClassCastException appears where the value is
 * used.
 */
package com.ralvolia.feature.search2.ui.main;

import androidx.activity.ComponentActivity;

import app.viewmodel.ViewModelResolver;
import com.ralvolia.feature.search2.ads.cache.SearchAdsCache;

import kotlin.jvm.functions.Function0;
import id.ActivityLauncher;
import kotlin.jvm.internal.Reflection;

public final class SearchViewModelProvider<T> implements Function0<T> {
    public final /* synthetic */ int kind;
    public final SearchActivity activity;

    public /* synthetic */ SearchViewModelProvider(SearchActivity searchActivity, int i) {
        this.kind = i;
        this.activity = searchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final T invoke() {
        int i = this.kind;
        SearchActivity searchActivity = this.activity;
        switch (i) {
            case 0:
                // Looked up from the activity scope with no qualifier or parameters, not from the
                // activity's ViewModelStore.
                return (T) ActivityLauncher.scopeOf(searchActivity).get(Reflection.getOrCreateKotlinClass(SearchAdsCache.class), null, null);
            case 1:
                ComponentActivity componentActivity = searchActivity;
                // Resolved against this activity's own view model store, default creation extras
                // and scope, without a key.
                return (T) ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(SearchActionsViewModel.class), componentActivity.getViewModelStore(), componentActivity.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity));
            case 2:
                ComponentActivity componentActivity2 = searchActivity;
                return (T) ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(SearchSuggestionsViewModel.class), componentActivity2.getViewModelStore(), componentActivity2.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity2));
            default:
                ComponentActivity componentActivity3 = searchActivity;
                return (T) ViewModelResolver.INSTANCE.resolveViewModelWithoutKey(Reflection.getOrCreateKotlinClass(SearchContentViewModel.class), componentActivity3.getViewModelStore(), componentActivity3.getDefaultViewModelCreationExtras(), ActivityLauncher.scopeOf(componentActivity3));
        }
    }
}
