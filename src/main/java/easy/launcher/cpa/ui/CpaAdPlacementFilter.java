/*
 * Decides for each adapter position whether an AdPositionPredicate applies, by asking the ad
 * placer of the activity's MaxRecyclerAdapter how the position maps to content. Modes 0 and 1 map
 * the adapter position back to the content adapter and test whether that item is a HeroImageItem.
 * Any other mode tests whether the ad placer has filled the position. With no adapter or no placer
 * the answer is false.
 */
package easy.launcher.cpa.ui;

import app.cpa.items.HeroImageItem;

import app.index.AdPositionPredicate;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.applovin.mediation.nativeAds.adPlacer.MaxRecyclerAdapter;

public final class CpaAdPlacementFilter extends AdPositionPredicate {
    public final EetCpaOfferActivity activity;
    public final int mode;

    /**
     * Example: spacing 8 with mode 2 gives (8, 8, 8, 8), and with mode 1 it gives (8, 0, 8, 0).
     */
    public CpaAdPlacementFilter(EetCpaOfferActivity eetCpaOfferActivity, int i, int i2) {
        // Mode 2 uses the same spacing on every side, the others only horizontally.
        super(i, i2 == 2 ? i : 0, i, i2 == 2 ? i : 0);
        this.mode = i2;
        this.activity = eetCpaOfferActivity;
    }

    /**
     * Always uses mode 0, passing the three values straight through with 0 as the second argument.
     */
    public CpaAdPlacementFilter(EetCpaOfferActivity eetCpaOfferActivity, int i, int i2, int i3) {
        super(i, 0, i2, i3);
        this.mode = 0;
        this.activity = eetCpaOfferActivity;
    }

    @Override
    public final boolean isAdPosition(int i) {
        boolean z = false;
        MaxAdPlacer adPlacer = null;
        switch (this.mode) {
            case 0:
                MaxRecyclerAdapter adapter = this.activity.getStateHolder().adapter;
                if (adapter != null) {
                    adPlacer = adapter.getAdPlacer();
                }
                if (adPlacer != null) {
                    int originalPosition = adPlacer.getOriginalPosition(i);
                    // A negative original position is rejected before the content list is
                    // consulted.
                    if (originalPosition >= 0) {
                        EetCpaOfferActivity eetCpaOfferActivity = this.activity;
                        // The size check keeps getItem inside the content list; for example,
                        // original position 5 with 5 items returns false.
                        if ((originalPosition < eetCpaOfferActivity.getContentAdapter().getItems().size()) && (eetCpaOfferActivity.getContentAdapter().getItem(originalPosition) instanceof HeroImageItem)) {
                            z = true;
                        }
                    }
                }
                return z;
            case 1:
                MaxRecyclerAdapter adapter2 = this.activity.getStateHolder().adapter;
                if (adapter2 != null) {
                    adPlacer = adapter2.getAdPlacer();
                }
                if (adPlacer != null) {
                    int originalPosition2 = adPlacer.getOriginalPosition(i);
                    if (originalPosition2 >= 0) {
                        EetCpaOfferActivity eetCpaOfferActivity2 = this.activity;
                        // The inverse of mode 0: true only for an in-range content item that is
                        // not a HeroImageItem.
                        if ((originalPosition2 < eetCpaOfferActivity2.getContentAdapter().getItems().size()) && !(eetCpaOfferActivity2.getContentAdapter().getItem(originalPosition2) instanceof HeroImageItem)) {
                            z = true;
                        }
                    }
                }
                return z;
            default:
                MaxRecyclerAdapter adapter3 = this.activity.getStateHolder().adapter;
                if (adapter3 != null) {
                    adPlacer = adapter3.getAdPlacer();
                }
                if (adPlacer == null || !adPlacer.isFilledPosition(i)) {
                    return false;
                }
                return true;
        }
    }
}
