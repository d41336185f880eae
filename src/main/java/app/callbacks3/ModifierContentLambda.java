/*
 * Wraps one of five modifier-taking composables as a Function2 over a Composer and an Integer. The
 * modifier, the changed flags and the variant are all fixed at construction. The variant selects
 * which composable runs. Each branch passes the same modifier and the same adjusted flags, so the
 * five targets differ only in what they draw.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.support.AppsHeaderComposable;

import com.ralvolia.kmp.games.foundation.ui.components.BackgroundKt;
import com.ralvolia.kmp.minigames.core.ui.components.PickGamesComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ModifierContentLambda implements Function2 {

    public final int variant;

    public final Modifier modifier;

    public final int changed;

    /**
     * The argument order is modifier, then changed, then variant. Swapping the two ints compiles
     * fine but runs a different composable with the wrong flags.
     */
    public ModifierContentLambda(Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 is the footer, 1 the body, 2 the header and 3 the meteoroid animation. Any
        // other value, negative ones included, draws the separator.
        switch (i) {
            case 0:
                // changed | 1 sets the lowest bit before updateChangedFlags; for example 0 becomes
                // 1 and 4 becomes 5. Every branch below does the same.
                AppsHeaderComposable.SectionFooter(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                AppsHeaderComposable.SectionBody(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 2:
                AppsHeaderComposable.SectionHeader(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 3:
                BackgroundKt.MeteoroidAnimation(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                PickGamesComponentsKt.Separator(this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
