package com.ralvolia.feature.remote.presentation.screens.settings;

import com.ralvolia.kmp.minigames.core.ui.screens.dashboard.DashboardScreen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * SettingsCallbackInvoker's id 11, moved here: the mini games dashboard's dialog dismissal, which
 * returns the helper's result instead of Unit. Nothing in the tree builds it.
 */
public final class DashboardDialogDismissInvoker implements Function0 {
    public final Function1 callback;

    public DashboardDialogDismissInvoker(Function1 function1) {
        this.callback = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return DashboardScreen.onDialogDismissed(this.callback);
    }
}
