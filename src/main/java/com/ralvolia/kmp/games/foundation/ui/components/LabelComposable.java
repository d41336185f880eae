/*
 * Captures the arguments of one ComposeComponents.drawGameTimer call and replays them on invoke
 * with the Composer it is given. invoke derives two flag words from the stored ones and keeps the
 * third. It passes the fields in declaration order, with the composer ahead of the flags. The
 * second invoke argument is ignored.
 */
package com.ralvolia.kmp.games.foundation.ui.components;

import androidx.compose.material3.x_2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.s_2;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LabelComposable implements Function2 {
    public final Modifier modifier;
   public final TextStyle textStyle;
   public final long color;
    public final long background;
    public final s_2 shape;
    public final x_2 colors;
    public final int elevation;
    public final boolean enabled;
    public final boolean checked;
   public final Function2 content;
   public final Function1 onValueChange;
   public final Function1 onSelect;
   public final int changedFlags;
   public final int changedFlags2;
   public final int changedFlags3;


   /**
    * Arguments map to fields by position: $shadowColor fills shape, and $changed, $changed1 and
    * $changedwtf fill the three flag fields in that order.
    */
   public LabelComposable(Modifier $modifier,TextStyle $textStyle,long $color, long $background,s_2 $shadowColor,x_2 $colors,int $elevation,boolean $enabled, boolean $checked,Function2 $content, Function1 $onValueChange, Function1 $onSelect, int $changed, int $changed1, int $changedwtf) {
       this.modifier = $modifier;
        this.textStyle = $textStyle;
        this.color = $color;
        this.background = $background;
       this.shape = $shadowColor;
        this.colors = $colors;
        this.elevation = $elevation;
        this.enabled = $enabled;
        this.checked = $checked;
       this.content = $content;
       this.onValueChange = $onValueChange;
       this.onSelect = $onSelect;
       this.changedFlags =$changed;
       this.changedFlags2 = $changed1;
       this.changedFlags3 = $changedwtf;
   }

    @Override
    public final Object invoke(Object $composer, Object $force){
        // A first argument that is not a Composer makes this cast throw.
        Composer composer = (Composer)$composer;
        // Only the first flag word gets bit 0 set. The second goes through updateChangedFlags as is, and the
        // third is passed raw.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int $changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        Function1 $onSelect = this.onSelect;
        int $changedwtf = this.changedFlags3;
        // color and background travel as raw long values and elevation as an int, and the three
        // function arguments content, onValueChange and onSelect follow the two booleans enabled
        // and checked.
        ComposeComponents.drawGameTimer(this.modifier, this.textStyle, this.color, this.background, this.shape, this.colors, this.elevation, this.enabled, this.checked, this.content, this.onValueChange, $onSelect, composer, $changed, $changed1, $changedwtf);

        return Unit.INSTANCE;
    }
}
