/*
 * Stores a color and a flag integer without a callback. It passes both with the incoming Composer
 * to DimensionUtils.ColorContent and returns Unit.
 */
package easy.launcher.news.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.firestore.proto.DimensionUtils;

public final class LongValueContent implements Function2 {

    public final long color;
    public final int secondaryValue;

    public LongValueContent(long j, int i) {
        this.color = j;
        this.secondaryValue = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Bit 0 of secondaryValue is always set before updateChangedFlags, whatever it held.
        DimensionUtils.ColorContent(this.color, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1));
        return Unit.INSTANCE;
    }
}
