/*
 * Each time it is invoked, produces a new holder for a spin count, choosing by kind between a
 * Compose mutable int state and a read-only map. Both the count and the kind are fixed at
 * construction.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.SnapshotIntStateKt;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class SpinsLeftSupplier implements Function0{
    public final int spinsLeft;
    public final int kind;

    public SpinsLeftSupplier (int spinsLeft, int kind){
        this.spinsLeft = spinsLeft;
        this.kind = kind;
    }

    @Override
    public final Object invoke(){
        Object result;
        // Only kind 0 makes a mutable int state. Every other kind, including unknown ones, returns a one-entry
        // map, e.g. spinsLeft 3 gives {spins_left=3}.
        switch (this.kind) {
            case 0:
                // Each call builds a new state starting at spinsLeft, so two invocations never
                // return the same object, and a write to one is not seen through the other.
                result = SnapshotIntStateKt.mutableIntStateOf(this.spinsLeft);
                break;
            case 1:
                result = MapsKt.mapOf(TuplesKt.to("spins_left", this.spinsLeft));
                break;
            case 2:
                result = MapsKt.mapOf(TuplesKt.to("spins_left", this.spinsLeft));
                break;
            case 3:
                result = MapsKt.mapOf(TuplesKt.to("spins_left", this.spinsLeft));
                break;
            default:
                result = MapsKt.mapOf(TuplesKt.to("spins_left", this.spinsLeft));
                break;
        }

        return result;
    }
}
