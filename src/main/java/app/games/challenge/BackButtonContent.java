package app.games.challenge;

import androidx.compose.runtime.internal.a_2;
import androidx.compose.runtime.internal.b_2;
import androidx.compose.runtime.o_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import serializers.AcceptAllPredicate;

/**
 * Note the constructor takes color first and onBack second, the reverse of the field order.
 */
public final class BackButtonContent implements Function2 {
    public final Function0 onBack;
    public final long color;

    public BackButtonContent(long color, Function0 onBack) {
        this.onBack = onBack;
        this.color = color;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        androidx.compose.runtime.k_2 composer = (androidx.compose.runtime.k_2) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The button is built unless the low two bits of changed equal 2 and D() returns true. In
        // that case T() runs.
        if ((changed & 3) != 2 || !((o_2) composer).D()) {
            // The stored color tints the chevron icon; the click goes to onBack.
            a_2 iconContent = b_2.c(-31304668, composer, new LeftChevronIcon(this.color));
            AcceptAllPredicate.IconButton("back", null, this.onBack, null, false, null, null, iconContent, composer, 12582918, 122);
        } else {
            ((o_2) composer).T();
        }
        return Unit.INSTANCE;
    }
}
