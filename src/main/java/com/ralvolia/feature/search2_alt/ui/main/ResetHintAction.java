/*
 * Kotlin callback returning Unit whose action depends on kind. Kinds 0 and 1 both clear the hint
 * of a search bar binding's input, and any other kind finishes a ManageTopicsActivity. The target
 * object must be of the type its kind expects, or the cast throws.
 */
package com.ralvolia.feature.search2_alt.ui.main;

import ui.binding.SearchBarBaseBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetHintAction implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Object target;

    public /* synthetic */ ResetHintAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                int i = SearchActivity.INITIAL_INDEX;
                ((SearchBarBaseBinding) obj).searchInput.setHint((CharSequence) null);
                return Unit.INSTANCE;
            case 1:
                int i2 = SearchActivity.INITIAL_INDEX;
                ((SearchBarBaseBinding) obj).searchInput.setHint((CharSequence) null);
                return Unit.INSTANCE;
            default:
                int i3 = ManageTopicsActivity.defaultResultCode;
                ((ManageTopicsActivity) obj).finish();
                return Unit.INSTANCE;
        }
    }
}
