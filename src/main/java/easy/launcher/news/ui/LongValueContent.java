package easy.launcher.news.ui;

import androidx.compose.runtime.d_2;
import androidx.compose.runtime.k_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.firestore.proto.DimensionUtils;

/**
 * Calls DimensionUtils.ColorContent with the stored color. The incoming integer is only cast, then
 * discarded.
 */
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
        // Bit 0 of secondaryValue is always set before d_2.V, whatever it held.
        DimensionUtils.ColorContent(this.color, (k_2) obj, d_2.V(this.secondaryValue | 1));
        return Unit.INSTANCE;
    }
}
