/*
 * Fades a sponsored post's title in step with the app bar's lift-on-scroll elevation and logs each
 * update.
 */
package com.ralvolia.feature.search2.ui.post;

import ui.binding.PostBaseBinding;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.ranges.RangesKt;

import timber.log.Timber;

public final class SponsoredPostElevationListener implements AppBarLayout.LiftOnScrollListener {
    public final PostBaseBinding binding;

    public SponsoredPostElevationListener(PostBaseBinding postBaseBinding) {
        this.binding = postBaseBinding;
    }

    @Override
    public final void onUpdate(float f, int i) {
        int i2 = SponsoredPostActivity.INITIAL_INDEX;
        Timber.Forest.d("onCreate: elevation: " + f + ", backgroundColor: " + i, new Object[0]);
        // The elevation is clamped to 0..1 for use as alpha. For example, 0.4 gives 0.4, -2 gives
        // 0 and 8 gives a fully opaque 1.
        this.binding.title.setAlpha(RangesKt.coerceAtMost(RangesKt.coerceAtLeast(f, 0.0f), 1.0f));
    }
}
