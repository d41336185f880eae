package app.games.challenge;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import tracking.TrackedButtons;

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
        Composer composer = (Composer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // The button is built unless the low two bits of changed equal 2 and the composer may skip.
        // In that case it skips to the group's end.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            // The stored color tints the chevron icon; the click goes to onBack.
            Function2 iconContent = ChallengeComposeBridge.leftChevronIcon(this.color);
            TrackedButtons.INSTANCE.trackedIconButton("back", null, this.onBack, null, false, null, null, iconContent, composer, 12582918, 122);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
