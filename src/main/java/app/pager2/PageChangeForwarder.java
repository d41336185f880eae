package app.pager2;

import media.samples.SampleTable;

import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback;

import app.indicator.IndicatorBaseView;

import easy.launcher.widget.LauncherPageIndicator;

import qrscanner.databinding.MainBinding;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * kind fixes the target type: 0 PrimaryItemUpdater, 1 callback list, 2 SampleTable, 3 MainBinding,
 * 4 IndicatorBaseView. A kind with no case in a method ignores that event.
 * Kind 0 is FragmentStateAdapter's own page callback (its FragmentMaxLifecycleEnforcer); nothing in
 * the tree builds that kind, so its cases stand in Left out comments.
 */
public final class PageChangeForwarder extends OnPageChangeCallback {

    public final int kind;
    public final Object target;

    public PageChangeForwarder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 1 with an empty list presized for three callbacks.
     */
    public PageChangeForwarder() {
        this.kind = 1;
        this.target = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.FragmentMaxLifecycleEnforcer
               (PrimaryItemUpdater); nothing builds kind 0.
            case 0: {
                // updatePrimaryFragment returns early unless the scroll state is 0, so a change
                // back to that state is what lets it complete.
                PrimaryItemUpdater updater = (PrimaryItemUpdater) this.target;
                updater.updatePrimaryFragment(false);
                return;
            }
            */
            case 1: {
                List<OnPageChangeCallback> list1 = (List<OnPageChangeCallback>) this.target;
                // Changes made to the list during this loop surface as
                // ConcurrentModificationException. That exception is rethrown with its cause kept.
                try {
                    for (OnPageChangeCallback cb : list1) {
                        cb.onPageScrollStateChanged(state);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 4: {
                IndicatorBaseView view = (IndicatorBaseView) this.target;
                ((LauncherPageIndicator) view).onPageScrollStateChanged(state);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (this.kind) {
            case 1: {
                List<OnPageChangeCallback> list1 = (List<OnPageChangeCallback>) this.target;
                try {
                    for (OnPageChangeCallback cb : list1) {
                        cb.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 2: {
                SampleTable th = (SampleTable) this.target;
                // Offset comes first and position second, the opposite of this callback's order.
                th.updateDotsForScroll(positionOffset, position);
                return;
            }
            case 4: {
                IndicatorBaseView view = (IndicatorBaseView) this.target;
                view.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (this.kind) {
            /* Left out: androidx.viewpager2's private FragmentStateAdapter.FragmentMaxLifecycleEnforcer
               (PrimaryItemUpdater); nothing builds kind 0.
            case 0: {
                PrimaryItemUpdater updater = (PrimaryItemUpdater) this.target;
                // Passing false skips the update when the selected page is already primary.
                updater.updatePrimaryFragment(false);
                return;
            }
            */
            case 1: {
                List<OnPageChangeCallback> list = (List<OnPageChangeCallback>) this.target;
                try {
                    for (OnPageChangeCallback cb : list) {
                        cb.onPageSelected(position);
                    }
                    return;
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
            }
            case 3: {
                MainBinding actualBinding = (MainBinding) this.target;
                // position is used as a menu index, so the page count must not exceed the menu's
                // item count.
                int itemId = actualBinding.bottomNavigation.getMenu().getItem(position).getItemId();
                actualBinding.bottomNavigation.setSelectedItemId(itemId);
                return;
            }
            case 4: {
                IndicatorBaseView indicator =
                        (IndicatorBaseView) this.target;
                indicator.onPageSelected(position);
                return;
            }
            default:
                return;
        }
    }
}
