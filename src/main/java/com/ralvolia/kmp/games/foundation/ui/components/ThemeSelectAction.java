/*
 * A no-argument action that sends a fixed ThemeLabel to a stored one-argument callback: kind 0
 * sends Light and any other kind sends Dark.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import com.ralvolia.kmp.games.foundation.domain.models.ThemeLabel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemeSelectAction implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ThemeSelectAction(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Example: kind 1 and kind -3 both reach default and pass ThemeLabel.Dark.
        switch (this.kind) {
            case 0:
                this.callback.invoke(ThemeLabel.Light);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(ThemeLabel.Dark);
                return Unit.INSTANCE;
        }
    }
}
