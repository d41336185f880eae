/*
 * Captures a screen's callbacks and a $changed value so the screen can be called again later as a
 * two-argument function. The constructor used fixes $r8$classId. The one whose seventh parameter
 * is a Function1 sets id 0, and invoke then calls SettingsScreenKt.SettingsContent. The other sets
 * id 1, and invoke then calls RemoteScreens.RemoteContent, passing the k_2 argument after the
 * captured functions.
 */
package com.ralvolia.feature.remote.presentation.screens.settings;

import androidx.compose.runtime.k_2;

import app.remote.presentation.RemoteScreens;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsScreenContent implements Function2 {
    public final int $r8$classId;
    public final int $changed;
    public final Function0 $onBack;
    public final Function0 $onDismiss;
    public final Function0 $onRefresh;
    public final Function0 $onReset;
    public final Function0 $onRetry;
    public final Function0 $onSave;
    public final Function1 $onSelect;
    public final Function0 $onToggle;
    public final Function1 $onValueChange;
    /**
     * $content holds a Function1 for id 0 and a Function0 for id 1; each constructor stores the
     * matching type, so the casts in invoke hold only while each id stays paired with its own
     * constructor.
     */
    public final Function $content;

    public SettingsScreenContent(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function1 function12, Function0 function08, int i) {
        this.$r8$classId = 1;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$onSave = function02;
        this.$onReset = function03;
        this.$onToggle = function04;
        this.$onRefresh = function05;
        this.$onDismiss = function06;
        this.$onRetry = function07;
        this.$onValueChange = function12;
        this.$content = function08;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                k_2 k_2Var = (k_2) obj;
                ((Integer) obj2).intValue();
                int i = this.$changed;
                // $changed is passed with its lowest bit set, through d_2.V; for example 0 becomes
                // 1 and 6 becomes 7 before the call.
                SettingsScreenKt.SettingsContent(this.$onBack, this.$onSelect, this.$onSave, this.$onReset, this.$onToggle, this.$onRefresh, this.$onValueChange, this.$onDismiss, (Function1) this.$content, this.$onRetry, k_2Var, androidx.compose.runtime.d_2.V(i | 1));
                return Unit.INSTANCE;
            default:
                k_2 k_2Var2 = (k_2) obj;
                ((Integer) obj2).intValue();
                int i2 = this.$changed;
                RemoteScreens.RemoteContent(this.$onBack, this.$onSelect, this.$onSave, this.$onReset, this.$onToggle, this.$onRefresh, this.$onDismiss, this.$onRetry, this.$onValueChange, (Function0) this.$content, k_2Var2, androidx.compose.runtime.d_2.V(i2 | 1));
                return Unit.INSTANCE;
        }
    }

    public SettingsScreenContent(Function0 function0, Function1 function1, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function1 function10, Function0 function06, Function1 function11, Function0 function07, int i) {
        this.$r8$classId = 0;
        this.$onBack = function0;
        this.$onSelect = function1;
        this.$onSave = function02;
        this.$onReset = function03;
        this.$onToggle = function04;
        this.$onRefresh = function05;
        // Both constructors share the field names, and each branch forwards the fields in the
        // order its constructor received them, so $onValueChange holds the seventh argument here
        // but the ninth for id 1.
        this.$onValueChange = function10;
        this.$onDismiss = function06;
        this.$content = function11;
        this.$onRetry = function07;
        this.$changed = i;
    }
}
