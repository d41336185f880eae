/*
 * Holds every argument of one ComposeComponents.drawActionButton call and replays that call when
 * invoked with a Composer. The constructor stores the values, and invoke turns the three stored
 * flag words into the ones it passes. It then forwards everything in field order, with the
 * composer placed just before the flags. The second invoke argument is never read, so each replay
 * depends only on the stored fields.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconButtonComposable implements Function2 {
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
   public final Function0 onClick;
   public final TextStyle textStyle;
    public final float iconSize;
    public final float elevation;
    public final ButtonColors colors;
    public final Brush shape;
    public final ImageVector icon;
    public final Function0 onLongClick;
    public final boolean enabled;
    public final int changedFlags;
    public final int changedFlags2;
    public final int changedFlags3;


    /**
     * Fields are filled by position, not by parameter name: $textAlign becomes textStyle,
     * $displayAt becomes iconSize, $shape becomes elevation, $shadowColor becomes shape and
     * $categoryConfig becomes icon, so callers must pass values in field order.
     */
    public IconButtonComposable(Modifier $modifier, String $title, String $subtitle, Function0 $onClick, TextStyle $textAlign,float $displayAt, float $shape, ButtonColors $colors,Brush $shadowColor,ImageVector $categoryConfig, Function0 $onLongClick, boolean $enabled, int $changed, int $textStyle, int $labelStyle){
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
        // The cast throws ClassCastException if the first argument is not a Composer.
        Composer composer = (Composer)$composer;
        // The three flag words are handled differently. The first gets bit 0 set and goes through
        // updateChangedFlags, the second goes through updateChangedFlags as is, and the third is passed unchanged.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $textStyle = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        boolean $enabled = this.enabled;
        int $labelStyle = this.changedFlags3;
        // onLongClick and enabled follow icon, and the composer sits between enabled and the three
        // flag words.
        ComposeComponents.drawActionButton(this.modifier, this.title, this.subtitle, this.onClick, this.textStyle, this.iconSize, this.elevation, this.colors, this.shape, this.icon, this.onLongClick, $enabled, composer, $changed, $textStyle, $labelStyle);

        return Unit.INSTANCE;
    }
}
