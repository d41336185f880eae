/*
 * Wraps one of three styled-text composables as a Function2 over a Composer and an Integer. Every
 * branch passes the same AnnotatedString builder, string resource and style map stored at
 * construction. The variant only picks the target function. The stored changed value goes out with
 * its lowest bit set, through updateChangedFlags, and the Integer argument is only unboxed.
 */
package app.callbacks3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.text.AnnotatedString;

import app.support.AppsHeaderComposable;

import com.ralvolia.kmp.games.branolin.ui.components.BranoLinUi;
import com.ralvolia.kmp.games.wordpuzzle.ui.components.WordPuzzleComponentsKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.compose.resources.StringResource;

public final class StyledResourceLambda implements Function2 {

    public final int variant;

    public final int changed;

    public final AnnotatedString.Builder text;

    public final StringResource resource;

    public final Map styleMap;

    /**
     * The two trailing ints are changed first and variant last. Passing them the other way round
     * silently selects a different target.
     */
    public StyledResourceLambda(AnnotatedString.Builder text, StringResource resource, Map map, int i, int i2) {
        this.variant = i2;
        this.text = text;
        this.resource = resource;
        this.styleMap = map;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Variant 0 calls StyledResource and 1 calls AppendStyledText. Any other value, negative
        // ones included, calls StyledText.
        switch (i) {
            case 0:
                // For example, a stored changed of 2 is forwarded as 3 before updateChangedFlags.
                AppsHeaderComposable.StyledResource(this.text, this.resource, this.styleMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            case 1:
                BranoLinUi.AppendStyledText(this.text, this.resource, this.styleMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                WordPuzzleComponentsKt.StyledText(this.text, this.resource, this.styleMap, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
