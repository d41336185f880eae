/*
 * Binds a PhotoOfTheDay to a one-argument callback so it can be passed where a no-argument
 * Function0 is expected; invoke hands the stored photo to the callback and returns Unit.
 */
package easy.launcher.workspace.components.negativeone;

import com.ralvolia.api.launcher.model.potd.PhotoOfTheDay;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PhotoOfTheDayCallback implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final PhotoOfTheDay photoOfTheDay;

    /**
     * The callback must be non-null because invoke calls it without a check; photoOfTheDay is
     * passed on as given, even when it is null.
     */
    public PhotoOfTheDayCallback(Function1 function1, PhotoOfTheDay photoOfTheDay, int i) {
        this.kind = i;
        this.callback = function1;
        this.photoOfTheDay = photoOfTheDay;
    }

    @Override
    public final Object invoke() {
        // Both kinds pass the photo to the callback
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.photoOfTheDay);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.photoOfTheDay);
                return Unit.INSTANCE;
        }
    }
}
