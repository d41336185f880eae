/*
 * Fades the title text of an ExploreBindingBase as the AppBarLayout lift state changes, logging
 * each update.
 */
package easy.launcher.cpa.ui;

import app.ui.binding.ExploreBindingBase;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.ranges.RangesKt;

import timber.log.Timber;

public final class CpaOfferScrollListener implements AppBarLayout.LiftOnScrollListener {
    public final ExploreBindingBase binding;

    public CpaOfferScrollListener(ExploreBindingBase exploreBindingBase) {
        this.binding = exploreBindingBase;
    }

    @Override
    public final void onUpdate(float f, int i) {
        Timber.Forest forest = Timber.Forest;
        StringBuilder sb = new StringBuilder("onCreate: elevation: ");
        sb.append(f);
        sb.append(", backgroundColor: ");
        sb.append(i);
        forest.d(sb.toString());
        // The first value is clamped into 0..1 before it is used as alpha, so 1.4 gives 1.0 and
        // -0.2 gives 0.0.
        this.binding.titleText.setAlpha(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(f, 0.0f), 1.0f));
    }
}
