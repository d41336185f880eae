/*
 * Keeps the arguments of one AdLoadingDialogKt.AdLoadingDialog call and replays them through
 * invoke with the given Composer. Two flag words are stored: the first is adjusted before each
 * replay, and the second is passed as is. The second invoke argument is not read.
 */
package com.ralvolia.kmp.games.foundation.ui.components.loading;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorComposable implements Function2 {

    public final Modifier modifier;
    public final long color;
    public final long trackColor;
    public final int durationMillis;
    public final int repeatCount;
    public final float strokeWidth;
    public final float startAngle;
    public final float endAngle;
    public final Function0 onFinished;
    public final Function2 content;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Arguments are stored by position: $duration fills durationMillis, $count fills repeatCount,
     * and $start and $end fill the two angles, each in declaration order.
     */
    public LoadingIndicatorComposable(Modifier $modifier, long $color, long $trackcolor, int $duration,  int $count, float $strokewidth, float $start, float $end, Function0 $onFinish, Function2 $content, int $changed, int $changed2){
        this.modifier = $modifier;
        this.color = $color;
        this.trackColor = $trackcolor;
        this.durationMillis = $duration;
        this.repeatCount = $count;
        this.strokeWidth =$strokewidth;
        this.startAngle = $start;
        this.endAngle = $end;
        this.onFinished =$onFinish;
        this.content = $content;
        this.changedFlags = $changed;
        this.changedFlags2 = $changed2;
    }

    @Override
    public final Object invoke(Object $composer, Object $force) {
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)$composer;
        // Bit 0 is set only on changedFlags before updateChangedFlags. changedFlags2 goes through unchanged as
        // the final argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function2 $content = this.content;
        int $changed2 = this.changedFlags2;
        // onFinished is handed over, not called, and content, itself a Function2, follows it ahead
        // of the composer.
        AdLoadingDialogKt.AdLoadingDialog(this.modifier, this.color, this.trackColor, this.durationMillis, this.repeatCount, this.strokeWidth, this.startAngle, this.endAngle, this.onFinished, $content, composer, $changed, $changed2);

        return Unit.INSTANCE;
    }
}
