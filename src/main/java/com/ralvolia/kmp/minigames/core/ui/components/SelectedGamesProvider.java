package com.ralvolia.kmp.minigames.core.ui.components;

import androidx.compose.material.ModalBottomSheetState;

import java.util.List;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SelectedGamesProvider implements Function0 {
    public final int variant;
    public final Object coroutineScope;

    /**
     * The capture's type must match variant: a ModalBottomSheetState for 0, and a List for any other value.
     */
    public SelectedGamesProvider(Object capture, int variant) {
        this.variant = variant;
        this.coroutineScope = capture;
    }

    @Override
    public final Object invoke() {
        // variant selects which captured lambda body runs
        switch (this.variant) {
            case 0:
                // The sheet's current value, which PickGamesBottomSheet's snapshotFlow reads.
                return ((ModalBottomSheetState) this.coroutineScope).getCurrentValue();
            default:
                // Result is a one-entry map keyed "selected_games"; a capture that is not a List
                // throws ClassCastException here.
                return MapsKt.mapOf(TuplesKt.to("selected_games", CollectionsKt.joinToString((Iterable) CollectionsKt.toList((Iterable) (List) this.coroutineScope), ", ", "", "", -1, "...", null)));
        }
    }
}
