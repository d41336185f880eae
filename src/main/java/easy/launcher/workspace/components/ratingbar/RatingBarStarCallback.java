/*
 * A one-argument function that casts its input to Z.d_2 and returns
 * RatingBarKt$RatingBar$2$1.starIndexAt of it; input of any other type throws ClassCastException.
 */
package easy.launcher.workspace.components.ratingbar;

import kotlin.jvm.functions.Function1;

public final class RatingBarStarCallback implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return RatingBarKt$RatingBar$2$1.starIndexAt((Z.d_2) obj);
    }
}
