package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.x_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;
import androidx.compose.ui.graphics.s_2;
import androidx.compose.ui.graphics.vector.f_2;
import androidx.compose.ui.q_2;
import androidx.compose.ui.text.K_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays drawActionButton from captured values, passing onClick and onLongClick through without
 * calling them.
 */
public final class IconButtonComposable implements Function2 {
    public final q_2 modifier;
    public final String title;
    public final String subtitle;
   public final Function0 onClick;
   public final K_2 textStyle;
    public final float iconSize;
    public final float elevation;
    public final x_2 colors;
    public final s_2 shape;
    public final f_2 icon;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;


    /**
     * Assignment is positional. $displayAt becomes iconSize, $shape becomes elevation,
     * $shadowColor becomes shape and $categoryConfig becomes icon. $textStyle and $labelStyle
     * become the second and third flag words.
     */
    public IconButtonComposable(q_2 $modifier, String $title, String $subtitle, Function0 $onClick, K_2 $textAlign,float $displayAt, float $shape, x_2 $colors,s_2 $shadowColor,f_2 $categoryConfig, Function0 $onLongClick, boolean $enabled, int $changed, int $textStyle, int $labelStyle){
        this.modifier = $modifier;
        this.title = $title;
        this.subtitle = $subtitle;
       this.onClick = $onClick;
        this.textStyle = $textAlign;
        this.iconSize = $displayAt;
        this.elevation = $shape;
        this.colors = $colors;
        this.shape = $shadowColor;
        this.icon = $categoryConfig;
        this.onLongClick = $onLongClick;
        this.enabled = $enabled;
        this.changedFlags = $changed;
        this.changedFlags2 = $textStyle;
        this.changedFlags3 = $labelStyle;
    }

    @Override
    public final Object invoke(Object $composer, Object $force){
        k_2 composer = (k_2)$composer;
        // The three flag words are handled differently. The first gets bit 0 set and goes through
        // d_2.V, the second goes through d_2.V as is, and the third is passed unchanged.
        int $changed = d_2.V(this.changedFlags | 1);
        int $textStyle = d_2.V(this.changedFlags2);
        boolean $enabled = this.enabled;
        int $labelStyle = this.changedFlags3;
        ComposeComponents.drawActionButton(this.modifier, this.title, this.subtitle, this.onClick, this.textStyle, this.iconSize, this.elevation, this.colors, this.shape, this.icon, this.onLongClick, $enabled, composer, $changed, $textStyle, $labelStyle);

        return Unit.INSTANCE;
    }
}
