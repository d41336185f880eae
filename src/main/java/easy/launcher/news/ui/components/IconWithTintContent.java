/*
 * Content lambda that draws a single icon with the stored vector, description and tint, letting
 * the composer skip the drawing when the incoming flags report no change.
 */
package easy.launcher.news.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;

import easy.launcher.news.ui.NewsComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconWithTintContent implements Function2 {
    public final ImageVector imageVector;
    public final String contentDescription;
    public final long tint;

    public IconWithTintContent(ImageVector imageVector, String contentDescription, long tint) {
        this.imageVector = imageVector;
        this.contentDescription = contentDescription;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object changedArg) {
        Composer composer = (Composer) obj;
        // The second argument carries the changed flags as a boxed number. Example: changed 2
        // while the composer is skipping jumps to the group end; changed 0 or 1, or a non-skipping
        // composer, draws the icon.
        int changed = ((Number) changedArg).intValue();
        // Draw the icon unless nothing changed and the composer may skip this group.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            NewsComposeBridge.icon(imageVector, contentDescription, null, tint, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
