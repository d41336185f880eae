/*
 * Kotlin callback that sets the search bar input's hint to the action_search string. The string is
 * resolved through the SearchActivity as the Context, so it follows that activity's resources.
 * Both kind values take the same action, so kind does not change the outcome. The effect is the
 * reverse of ResetHintAction's kinds 0 and 1, which clear the same hint.
 */
package com.ralvolia.feature.search2_alt.ui.main;

import android.content.Context;

import ui.binding.SearchBarBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.resources.StringResources;

public final class SetSearchHintAction implements Function0 {
    public final /* synthetic */ int kind;
    public final SearchBarBaseBinding binding;

    public /* synthetic */ SetSearchHintAction(SearchBarBaseBinding searchBarBaseBinding, SearchActivity searchActivity, int i) {
        this.kind = i;
        this.binding = searchBarBaseBinding;
        this.activity = searchActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Context context = this.activity;
        SearchBarBaseBinding searchBarBaseBinding = this.binding;
        switch (this.kind) {
            case 0:
                int i = SearchActivity.INITIAL_INDEX;
                searchBarBaseBinding.searchInput.setHint(context.getString(StringResources.action_search));
                return Unit.INSTANCE;
            default:
                int i2 = SearchActivity.INITIAL_INDEX;
                searchBarBaseBinding.searchInput.setHint(context.getString(StringResources.action_search));
                return Unit.INSTANCE;
        }
    }

    /**
     * Declared after invoke but assigned in the constructor together with binding.
     */
    public final SearchActivity activity;
}
