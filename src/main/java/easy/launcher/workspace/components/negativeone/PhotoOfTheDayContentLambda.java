/*
 * Captures the arguments of a photo-of-the-day content call so the call can run again as a
 * Function2. invoke casts its first argument to k_2 and requires the second to be an Integer. It
 * then forwards the stored modifier, photo, two flags and two callbacks to
 * androidx.camera.core.d_2.f with two flag words.
 */
package easy.launcher.workspace.components.negativeone;

import androidx.compose.runtime.k_2;
import androidx.compose.ui.q_2;

import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PhotoOfTheDayContentLambda implements Function2 {
    public final q_2 modifier;
    public final PhotoOfTheDay photoOfTheDay;
    public final boolean enabled;
    public final boolean showLabel;
    public final Function1 onClick;
    public final Function1 onLongClick;
    public final int $$changed;
    /**
     * $$default is forwarded exactly as stored, while $$changed has its low bit set first.
     */
    public final int $$default;

    public PhotoOfTheDayContentLambda(q_2 modifier, PhotoOfTheDay photoOfTheDay, boolean z, boolean z2, Function1 function1, Function1 function12, int i, int i2) {
        this.modifier = modifier;
        this.photoOfTheDay = photoOfTheDay;
        this.enabled = z;
        this.showLabel = z2;
        this.onClick = function1;
        this.onLongClick = function12;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        k_2 composer = (k_2) obj;
        ((Integer) obj2).getClass();
        // Setting bit 0 before d_2.V means a stored 0 goes in as 1 and a stored 4 goes in as 5.
        int $changed = androidx.compose.runtime.d_2.V(this.$$changed | 1);
        Function1 onLongClick = this.onLongClick;
        int $default = this.$$default;
        androidx.camera.core.d_2.f(this.modifier, this.photoOfTheDay, this.enabled, this.showLabel, this.onClick, onLongClick, composer, $changed, $default);
        return Unit.INSTANCE;
    }
}
