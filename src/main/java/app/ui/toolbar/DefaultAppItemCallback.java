/*
 * Binds a Function2 and a DefaultAppItem into a no-argument Function0, in the same shape as the
 * AppItem adapter. invoke reads the item's app id list and name, hands both to the stored
 * callback, and returns Unit.INSTANCE, dropping whatever the callback returns.
 */
package app.ui.toolbar;

import com.ralvolia.feature.remote.domain.models.DefaultAppItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DefaultAppItemCallback implements Function0 {
    public final Function2 callback;
    public final DefaultAppItem item;
    /**
     * Read only by the switch in invoke, where case 0 and default run identical steps, so mode
     * never changes which arguments the callback receives.
     */
    public final int mode;

    public DefaultAppItemCallback(Function2 onLaunchApp, DefaultAppItem myback, int i) {
        this.mode = i;
        this.callback = onLaunchApp;
        this.item = myback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                DefaultAppItem defaultAppItem = this.item;
                // A null item makes this line throw NullPointerException; a null callback fails on
                // the invoke call just after.
                List<String> appIds = defaultAppItem.getAppIds();
                String name = defaultAppItem.getName();
                this.callback.invoke(appIds, name);
                return Unit.INSTANCE;
            default:
                DefaultAppItem defaultAppItem2 = this.item;
                List<String> appIds2 = defaultAppItem2.getAppIds();
                String name2 = defaultAppItem2.getName();
                this.callback.invoke(appIds2, name2);
                return Unit.INSTANCE;
        }
    }
}
