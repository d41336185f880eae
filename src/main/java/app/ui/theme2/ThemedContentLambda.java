/*
 * Captures every argument of a themed-content call and replays it through g_2.c each time it is
 * invoked with a Composer and an Integer, returning Unit. Those arguments are the dark-mode flag,
 * typography, Dimensions, both color schemes, the content lambda, a dimens composition local and
 * two int flag words.
 */
package app.ui.theme2;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.slf4j.helpers.g_2;

public final class ThemedContentLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ Typography $typography;
    public final /* synthetic */ Dimensions $dimensions;
    public final /* synthetic */ ColorScheme $lightScheme;
    public final /* synthetic */ boolean $darkTheme;
    public final /* synthetic */ ColorScheme $darkScheme;
    public final /* synthetic */ ComposableLambdaImpl $content;
    public final /* synthetic */ ProvidableCompositionLocal $dimensLocal;

    /**
     * changed and defaultMask are stored untouched; only the changed word is adjusted, and only at
     * invoke time.
     */
    public ThemedContentLambda(boolean darkTheme, Typography typography, Dimensions dimensions, ColorScheme lightScheme, ColorScheme darkScheme, ComposableLambdaImpl content, ProvidableCompositionLocal dimensLocal, int changed, int defaultMask) {
        this.$darkTheme = darkTheme;
        this.$typography = typography;
        this.$dimensions = dimensions;
        this.$lightScheme = lightScheme;
        this.$darkScheme = darkScheme;
        this.$content = content;
        this.$dimensLocal = dimensLocal;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Sets the lowest bit of the saved flags before updateChangedFlags; the Integer argument
        // is unboxed but otherwise unused, so a null there throws before g_2.c runs.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ComposableLambdaImpl content = this.$content;
        ProvidableCompositionLocal dimensLocal = this.$dimensLocal;
        // Arguments reach g_2.c in constructor order, with the Composer inserted just before the
        // flag words, and $$default passes through as captured.
        g_2.c(this.$darkTheme, this.$typography, this.$dimensions, this.$lightScheme, this.$darkScheme, (Function2) content, dimensLocal, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
