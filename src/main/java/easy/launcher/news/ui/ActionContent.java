/*
 * Wraps a stored color, click callback and flag integer as a two-argument function that takes a
 * Composer and an integer. It passes the three stored values and the composer to
 * DimensionUtils.ColorActionContent and returns Unit.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.firestore.proto.DimensionUtils;

public final class ActionContent implements Function2 {

    public final long color;
    public final Function0 onClick;
    public final int secondaryValue;

    /**
     * The argument order differs from the field order: the callback comes first, then the color as
     * a long, then the flag integer.
     */
    public ActionContent(Function0 function0, long j, int i) {
        this.color = j;
        this.onClick = function0;
        this.secondaryValue = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of secondaryValue is always set before updateChangedFlags. The incoming integer is cast and
        // discarded.
        DimensionUtils.ColorActionContent(this.color, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1));
        return Unit.INSTANCE;
    }
}
