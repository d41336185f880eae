/*
 * Concrete binding for the welcome wizard layout. Its root constructor looks up nine ids into a
 * ten-slot array with the root at slot 0, casts the slots to the types the base class expects and
 * stores them, then forces one rebind. There are no variables: executeBindings only clears the
 * flags, setVariable stores nothing, and invalidateAll sets bit 0x1 and schedules a rebind.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import easy.launcher.widget.SwipeDisableViewPager;

public final class OnboardingBindingImpl extends OnboardingBindingBase    {
    /**
     * Slot numbers 1 to 9 per view id; slot 1, the app bar, is looked up but not passed to the
     * base class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.appbar, 1);
        sViewsWithIds.put(easy.launcher.IdRes.toolbar, 2);
        sViewsWithIds.put(easy.launcher.IdRes.button_back, 3);
        sViewsWithIds.put(easy.launcher.IdRes.button_skip, 4);
        sViewsWithIds.put(easy.launcher.IdRes.view_pager, 5);
        sViewsWithIds.put(easy.launcher.IdRes.bottom_sheet, 6);
        sViewsWithIds.put(easy.launcher.IdRes.button_continue, 7);
        sViewsWithIds.put(easy.launcher.IdRes.page_indicator_container, 8);
        sViewsWithIds.put(easy.launcher.IdRes.page_indicator, 9);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        // Only resets the flags; there is no variable to push to the views.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public OnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout bottomSheet,
            ImageView backButton, MaterialButton skipButton, TextView continueButton,
            WormDotsIndicator pageIndicator, FrameLayout pageIndicatorContainer, MaterialToolbar toolbar,
            SwipeDisableViewPager viewPager) {
        super(bindingComponent, root, bottomSheet, backButton, skipButton, continueButton, pageIndicator,
                pageIndicatorContainer, toolbar, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Maps the views of activity_welcome_wizard, as the app's DataBinderMapperImpl builds this binding. */
    public OnboardingBindingImpl(View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(root, mapBindings(null, root, 10, null, sViewsWithIds));
    }

    private OnboardingBindingImpl(View root, Object[] bindings) {
        // Slots are reordered to the base constructor order, e.g. the view pager in slot 5 becomes
        // the last argument.
        this(null, root, (ConstraintLayout) bindings[6], (ImageView) bindings[3], (MaterialButton) bindings[7], (TextView) bindings[4], (WormDotsIndicator) bindings[9], (FrameLayout) bindings[8], (MaterialToolbar) bindings[2], (SwipeDisableViewPager) bindings[5]);
        // Starts with all bits set until invalidateAll below narrows the flags to 0x1.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root CoordinatorLayout's tag was cleared just above; setRootTag now records this
        // binding on the root.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
