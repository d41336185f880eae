/*
 * Re-invokes iconButton with the captured click handler, vector, description and tint whenever its
 * recompose scope restarts, forwarding the two stored flag words instead of the argument it
 * receives.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final Function0 onClick;
    public final ImageVector imageVector;
    public final String contentDescription;
    public final long tint;
    public final int $changed;
    public final int $changed1;

    public IconContent(Function0 onClick, ImageVector imageVector, String contentDescription, long tint, int changed, int changed1) {
        this.onClick = onClick;
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.tint = tint;
        $changed = changed;
        $changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        // Only the first flag word gets its lowest bit set and passes through updateChangedFlags,
        // which forces the call to run; the second word is passed exactly as stored.
        NewsComponentsKt.iconButton(onClick, imageVector, contentDescription, tint, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $changed1);
        return Unit.INSTANCE;
    }
}
