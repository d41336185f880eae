/*
 * A zero-argument supplier that returns whatever RatingBarKt$RatingBar$2$1.defaultValue yields
 * each time it is invoked.
 */
package easy.launcher.workspace.components.ratingbar;

import kotlin.jvm.functions.Function0;

public final class RatingBarDefaultLambda implements Function0 {
    @Override
    public final Object invoke() {
        return RatingBarKt$RatingBar$2$1.defaultValue();
    }
}
