/*
 * Turns either a sheet state or a callback into a Function0, depending on kind.
 */
package com.ralvolia.kmp.games.branolin.ui.components;

import androidx.compose.material.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The type of target depends on kind: ModalBottomSheetState for 0, Function0 otherwise.
 */
public final class SheetActionLambda implements Function0 {
    public final int kind;
    public final Object target;

    public SheetActionLambda(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Unlike the default branch, this returns the computed value, so callers receive
                // the result of currentSheetValue rather than Unit.
                return ObserveSheetHiddenKt.currentSheetValue((ModalBottomSheetState) this.target);
            default:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
        }
    }
}
