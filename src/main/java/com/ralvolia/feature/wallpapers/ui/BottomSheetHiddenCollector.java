/*
 * Flow collector that calls a stored callback when an emitted value signals a hidden state.
 * $r8$classId is fixed at construction and decides how each value is read. Ids 1 to 3 compare the
 * value with ModalBottomSheetValue.Hidden. Id 0 and any other id cast it to Boolean and fire on
 * true. Each emission returns Unit.INSTANCE.
 */
package com.ralvolia.feature.wallpapers.ui;

import androidx.compose.material.ModalBottomSheetValue;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;

public final class BottomSheetHiddenCollector implements FlowCollector {
    public final int $r8$classId;
    public final Function0 onHidden;

    public BottomSheetHiddenCollector(final Function0 function0, final int i) {
        this.$r8$classId = i;
        this.onHidden = function0;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        switch(this.$r8$classId) {
            case 0:
                // The cast is chosen by id and not by the value, so a flow must emit the type its
                // id expects or the cast throws ClassCastException.
                if (((Boolean) obj).booleanValue()) {
                    this.onHidden.invoke();
                }
                break;
            case 1:
                if (((ModalBottomSheetValue) obj) == ModalBottomSheetValue.Hidden) {
                    this.onHidden.invoke();
                }
                break;
            case 2:
                if (((ModalBottomSheetValue) obj) == ModalBottomSheetValue.Hidden) {
                    this.onHidden.invoke();
                }
                break;
            case 3:
                if (((ModalBottomSheetValue) obj) == ModalBottomSheetValue.Hidden) {
                    this.onHidden.invoke();
                }
                break;
            default:
                if (((Boolean) obj).booleanValue()) {
                    this.onHidden.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
