/*
 * Runs a search from the search field when the keyboard's Go action or the Enter key fires,
 * passing the trimmed text with the source tag input.
 */
package com.ralvolia.feature.search2.ui.main;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final /* synthetic */ SearchActivity activity;

    public /* synthetic */ SearchEditorActionListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        int i2 = SearchActivity.INITIAL_INDEX;
        // Action id 2 is EditorInfo.IME_ACTION_GO and key code 66 is KeyEvent.KEYCODE_ENTER. Any
        // other action returns false so the framework handles it.
        if (i != 2) {
            if (keyEvent == null || keyEvent.getKeyCode() != 66) {
                return false;
            }
        }
        CharSequence text = textView.getText();
        if (text != null) {
            CharSequence charSequence = StringsKt.trim(text);
            if (charSequence != null) {
                // Whitespace-only input such as "   " trims to length 0 and is dropped here
                // without a search.
                if (charSequence.length() <= 0) {
                    charSequence = null;
                }
                if (charSequence != null) {
                    this.activity.getSearchService().performSearch(charSequence.toString(), "input");
                    Unit unit = Unit.INSTANCE;
                }
            }
        }
        // Returns true even when nothing was searched, so the handled action does not fall through
        // to default handling.
        return true;
    }
}
