package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.e_2;

/**
 * Replays drawMonthHeader with the captured arguments. Because every field is final, each replay
 * draws with identical values.
 */
public final class TextComposable implements Function2 {
    public final String text;
    public final q_2 modifier;
    public final Pair padding;
    public final Pair size;
    public final int alignment;
    public final float alpha;
    public final long color;
    public final long background;
    public final e_2 icon;
    public final K_2 textStyle;
    public final K_2 labelStyle;
    public final int changedFlags;
    public final int changedFlags2;
    public final int maxLines;


    /**
     * Fields are filled by position, not by parameter name. $cornerRadius goes to alignment,
     * $width to alpha and $alignment to color. $textStyle and $changed fill the two flag words,
     * and $labelStyle fills maxLines.
     */
    public TextComposable(String $monthName, q_2 $modifier, Pair $padding, Pair $size, int $cornerRadius, float $width, long $alignment, long $outlineColor, e_2 $itemWidth, K_2 $heightPct, K_2 $daySize, int $textStyle, int $changed, int $labelStyle){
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
        k_2 composer = (k_2)$composer;
        // Only the first flag word gets bit 0 set. The second goes through d_2.V unchanged, and
        // maxLines is passed as the last argument.
        int $changed = d_2.V(this.changedFlags | 1);
        int $labelStyle = d_2.V(this.changedFlags2);
        ComposeComponents.drawMonthHeader(this.text, this.modifier, this.padding, this.size, this.alignment, this.alpha, this.color, this.background, this.icon, this.textStyle, this.labelStyle, composer, $changed, $labelStyle, this.maxLines);

        return Unit.INSTANCE;
    }
}
