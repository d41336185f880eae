/*
 * Adapts a two-argument Function2 into a no-argument Function0 bound to one AppItem. Each invoke
 * reads the item's app id list and name, passes them in that order to the stored callback, and
 * returns Unit.INSTANCE. The callback's own return value is dropped, and the getters run at invoke
 * time rather than at construction.
 */
package app.ui.toolbar;

import com.ralvolia.feature.remote.domain.models.AppItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AppItemCallback implements Function0 {
    public final Function2 callback;
    public final AppItem item;
    /**
     * Only picks a switch branch in invoke; both branches make the same call, so any int gives the
     * same result.
     */
    public final int mode;

    public AppItemCallback(Function2 onLaunchApp, AppItem myback, int i) {
        this.mode = i;
        this.callback = onLaunchApp;
        this.item = myback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                AppItem item = this.item;
                List<String> appIds = item.getAppIds();
                String name = item.getName();
                this.callback.invoke(appIds, name);
                return Unit.INSTANCE;
            default:
                AppItem item2 = this.item;
                List<String> appIds2 = item2.getAppIds();
                String name2 = item2.getName();
                this.callback.invoke(appIds2, name2);
                return Unit.INSTANCE;
        }
    }
}
