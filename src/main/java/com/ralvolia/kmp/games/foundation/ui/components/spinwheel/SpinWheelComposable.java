package com.ralvolia.kmp.games.foundation.ui.components.spinwheel;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.s_2;
import androidx.compose.ui.q_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays Panel with the captured arguments, passing content through unchanged.
 */
public final class SpinWheelComposable implements Function2 {

    public final q_2 modifier;
    public final float size;
    public final s_2 brush;
    public final long color;
    public final  float strokeWidth;
   public final androidx.compose.runtime.internal.a_2 content;
   public final int changedFlags;


    /**
     * Assignment is positional. $oldVal becomes size, $newColor brush, $oldTextColor color,
     * $newTextColor strokeWidth, $old content and $new changedFlags.
     */
    public SpinWheelComposable(q_2 $modifier, float $oldVal, s_2 $newColor, long $oldTextColor, float $newTextColor, androidx.compose.runtime.internal.a_2 $old, int $new){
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
        k_2 composer = (k_2)$composer;
        int $changed = d_2.V(this.changedFlags | 1);
        androidx.compose.runtime.internal.a_2 content = this.content;
        SpinWheelComponentKt.Panel(this.modifier, this.size, this.brush, this.color, this.strokeWidth, content, composer, $changed);
        return Unit.INSTANCE;
    }
}
