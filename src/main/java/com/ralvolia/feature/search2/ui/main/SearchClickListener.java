/*
 * Click handler whose action is chosen by kind. Kind 0 treats target as a search results binding
 * and focuses its search input. Any other kind treats target as a SearchActivity and starts voice
 * input tagged with location search_bar.
 */
package com.ralvolia.feature.search2.ui.main;

import android.view.View;

import androidx.core.os.BundleKt;

import ui.binding.SearchResultsBaseBinding;

import kotlin.TuplesKt;

public final class SearchClickListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ SearchClickListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        Object obj = this.target;
        // The target's runtime type must match kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                int i = SearchActivity.INITIAL_INDEX;
                ((SearchResultsBaseBinding) obj).searchInput.requestFocus();
                return;
            default:
                int i2 = SearchActivity.INITIAL_INDEX;
                ((SearchActivity) obj).startVoiceInput(BundleKt.bundleOf(TuplesKt.to("location", "search_bar")));
                return;
        }
    }
}
