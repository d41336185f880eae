/*
 * Captures one SpinWheelComponentKt.Panel call and replays it with the Composer given to invoke,
 * passing a single adjusted flag word last. The second invoke argument is not read.
 */
package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SpinWheelComposable implements Function2 {

    public final Modifier modifier;
    public final float size;
    public final Brush brush;
    public final long color;
    public final  float strokeWidth;
   public final Function2 content;
   public final int changedFlags;


    /**
     * Values are stored by position: $oldVal fills size, $newColor fills brush, $oldTextColor
     * fills color, $newTextColor fills strokeWidth, $old fills content and $new fills
     * changedFlags.
     */
    public SpinWheelComposable(Modifier $modifier, float $oldVal, Brush $newColor, long $oldTextColor, float $newTextColor, Function2 $old, int $new){
        this.modifier = $modifier;
        this.size = $oldVal;
        this.brush = $newColor;
        this.color = $oldTextColor;
        this.strokeWidth = $newTextColor;
        this.content = $old;
        this.changedFlags = $new;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        Composer composer = (Composer)$composer;
        // Bit 0 is set on a copy, so the stored changedFlags stays the same across replays.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function2 content = this.content;
        SpinWheelComponentKt.Panel(this.modifier, this.size, this.brush, this.color, this.strokeWidth, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
