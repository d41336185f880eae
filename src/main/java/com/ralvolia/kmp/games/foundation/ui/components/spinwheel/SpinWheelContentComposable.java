/*
 * Holds the arguments of one SpinWheelComponentKt.SpinWheelComponent call and replays them when
 * invoked with a Composer. Its one flag word is adjusted before each replay. The second invoke
 * argument is ignored.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class SpinWheelContentComposable implements Function2 {
    public final Modifier modifier;
    public final float rotation;
    public final List segments;
    public final DrawableResource startIcon;
    public final DrawableResource endIcon;
    public final boolean spinning;
    public final Function0 onSpin;
    public final Function1 onResult;
    public final int changedFlags;

    /**
     * Parameters fill fields in order, whatever their names: $composable fills segments,
     * $modifier2 fills startIcon, $fontSize fills endIcon, $enabled fills spinning, $strokeWidth
     * fills onSpin and $index fills onResult.
     */
    public SpinWheelContentComposable(Modifier $modifier, float $rotation, List $composable, DrawableResource $modifier2, DrawableResource $fontSize, boolean $enabled, Function0 $strokeWidth, Function1 $index, int $changed){
        this.modifier = $modifier;
        this.rotation = $rotation;
        this.segments = $composable;
        this.startIcon = $modifier2;
        this.endIcon = $fontSize;
        this.spinning = $enabled;
        this.onSpin = $strokeWidth;
        this.onResult = $index;
        this.changedFlags = $changed;
    }

    @Override
    public final Object invoke(Object $composer, Object $force){
        Composer composer = (Composer)$composer;
        // Bit 0 is set on a copy, so changedFlags itself is the same on every replay.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // onSpin and onResult are passed along without being called, and a first argument that is
        // not a Composer has already failed at the cast above.
        SpinWheelComponentKt.SpinWheelComponent(this.modifier, this.rotation, this.segments, this.startIcon, this.endIcon, this.spinning, this.onSpin, this.onResult, composer, $changed);

        return Unit.INSTANCE;
    }
}
