/*
 * Wraps a no-argument callback. Running the wrapper first clears the spotlight on the owning
 * SpotlightTour, then runs the wrapped callback and returns Unit.
 */
package easy.launcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearAndInvokeAction implements Function0<Unit> {
    public final Function0<Unit> callback;

    public ClearAndInvokeAction(SpotlightTour owner, Function0<Unit> callback, int mode) {
        this.callback = callback;
        this.mode = mode;
        this.owner = owner;
    }

    public final int mode;
    public final SpotlightTour owner;

    @Override
    public final Unit invoke() {
        // Every mode value takes the same path. The spotlight is set to null before the callback
        // runs, so the callback already sees it cleared.
        switch (mode) {
            case 0:
                this.owner.setSpotlight(null);
                this.callback.invoke();
                return Unit.INSTANCE;
            default:
                this.owner.setSpotlight(null);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }
}
