/*
 * Captures one ComposeComponents.drawMonthHeader call and replays it with the Composer passed to
 * invoke. Two of the stored ints are flag words that invoke adjusts before the call. A third int,
 * maxLines, rides along unchanged as the final argument. The second invoke argument is never read.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.DrawableResource;

public final class TextComposable implements Function2 {
    public final String text;
    public final Modifier modifier;
    public final Pair padding;
    public final Pair size;
    public final int alignment;
    public final float alpha;
    public final long color;
    public final long background;
    public final DrawableResource icon;
    public final TextStyle textStyle;
    public final TextStyle labelStyle;
    public final int changedFlags;
    public final int changedFlags2;
    public final int maxLines;


    /**
     * The constructor assigns by position, and the parameter names do not describe their targets:
     * $cornerRadius fills alignment, $width fills alpha, $alignment fills color, $outlineColor
     * fills background and $itemWidth fills icon. The last three ints fill changedFlags,
     * changedFlags2 and maxLines.
     */
    public TextComposable(String $monthName, Modifier $modifier, Pair $padding, Pair $size, int $cornerRadius, float $width, long $alignment, long $outlineColor, DrawableResource $itemWidth, TextStyle $heightPct, TextStyle $daySize, int $textStyle, int $changed, int $labelStyle){
        this.text = $monthName;
        this.modifier = $modifier;
        this.padding = $padding;
        this.size = $size;
        this.alignment = $cornerRadius;
        this.alpha = $width;
        this.color = $alignment;
        this.background = $outlineColor;
        this.icon = $itemWidth;
        this.textStyle = $heightPct;
        this.labelStyle = $daySize;
        this.changedFlags = $textStyle;
        this.changedFlags2 = $changed;
        this.maxLines = $labelStyle;
    }

    @Override
    public final Object invoke(Object $composer, Object $force){
        // A first argument that is not a Composer makes this cast throw.
        Composer composer = (Composer)$composer;
        // Only the first flag word gets bit 0 set. The second goes through updateChangedFlags unchanged, and
        // maxLines is passed as the last argument.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $labelStyle = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // padding and size are passed as the stored kotlin Pair objects, and labelStyle, the
        // second TextStyle, comes just before the composer.
        ComposeComponents.drawMonthHeader(this.text, this.modifier, this.padding, this.size, this.alignment, this.alpha, this.color, this.background, this.icon, this.textStyle, this.labelStyle, composer, $changed, $labelStyle, this.maxLines);

        return Unit.INSTANCE;
    }
}
