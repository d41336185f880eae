/*
 * Maps a visibility flag to one of two values built by h_2.i: true uses the
 * AllAppsViewModel$allApps$2$1 block, and false uses the $allApps$2$2 block.
 */
package easy.launcher.allapps.vm;

import androidx.lifecycle.h_2;

import kotlin.jvm.functions.Function1;

public final class AllAppsVisibilityListener implements Function1 {

    public final AllAppsViewModel viewModel;

    @Override
    public final Object invoke(Object value) {
        // Unboxing throws NullPointerException on null and ClassCastException on a value that is
        // not a Boolean.
        boolean isVisible = (Boolean) value;
        return isVisible ? h_2.i(null, new AllAppsViewModel$allApps$2$1(viewModel, null), 3)
                : h_2.i(null, new AllAppsViewModel$allApps$2$2(viewModel, null), 3);
    }

    public AllAppsVisibilityListener(AllAppsViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
