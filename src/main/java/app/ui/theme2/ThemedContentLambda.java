package app.ui.theme2;

import androidx.compose.material3.S_2;
import androidx.compose.material3.W3_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.k_2;
import androidx.compose.runtime.v0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.slf4j.helpers.g_2;

/**
 * Re-invokes g_2.c with every captured theme argument in constructor order. Keep the constructor,
 * the fields and this call aligned when a parameter is added.
 */
public final class ThemedContentLambda implements Function2 {
    public final /* synthetic */ int $$changed;
    public final /* synthetic */ int $$default;
    public final /* synthetic */ W3_2 $colorScheme;
    public final /* synthetic */ Dimensions $dimensions;
    public final /* synthetic */ S_2 $cornerShapes;
    public final /* synthetic */ boolean $darkTheme;
    public final /* synthetic */ S_2 $shapes;
    public final /* synthetic */ a_2 $content;
    public final /* synthetic */ v0_2 $typography;

    public ThemedContentLambda(boolean darkTheme, W3_2 colorScheme, Dimensions dimensions, S_2 cornerShapes, S_2 shapes, a_2 content, v0_2 typography, int changed, int defaultMask) {
        this.$darkTheme = darkTheme;
        this.$colorScheme = colorScheme;
        this.$dimensions = dimensions;
        this.$cornerShapes = cornerShapes;
        this.$shapes = shapes;
        this.$content = content;
        this.$typography = typography;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).intValue();
        // Only $$changed gets bit 0 set; $$default is passed on exactly as captured.
        int changed = d_2.V(this.$$changed | 1);
        a_2 content = this.$content;
        v0_2 typography = this.$typography;
        g_2.c(this.$darkTheme, this.$colorScheme, this.$dimensions, this.$cornerShapes, this.$shapes, content, typography, composer, changed, this.$$default);
        return Unit.INSTANCE;
    }
}
