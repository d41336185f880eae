/*
 * Concrete binding for the web view layout. Its root constructor fills a five-slot array from four
 * ids plus the root, passes three of those views to the base class and forces one rebind. With no
 * variables, executeBindings just clears the flags.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebPageBindingImpl extends WebPageBindingBase    {
    /**
     * Slot 1, the app bar, is looked up but not kept; slots 2 to 4 become constructor arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.appbar, 1);
        sViewsWithIds.put(easy.launcher.IdRes.toolbar, 2);
        sViewsWithIds.put(easy.launcher.IdRes.web_view, 3);
        sViewsWithIds.put(easy.launcher.IdRes.ad_frame, 4);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public WebPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, FrameLayout adFrame,
            MaterialToolbar toolbar, WebView webView) {
        super(bindingComponent, root, adFrame, toolbar, webView);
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

    /** Maps the views of activity_web_view, as the app's DataBinderMapperImpl builds this binding. */
    public WebPageBindingImpl(View root) {
        // Five slots: the root at 0 plus the four ids at 1 to 4.
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private WebPageBindingImpl(View root, Object[] bindings) {
        // e.g. the ad frame sits in slot 4 yet is the first view argument.
        this(null, root, (FrameLayout) bindings[4], (MaterialToolbar) bindings[2], (WebView) bindings[3]);
        // Starts with all bits set; invalidateAll below narrows the flags to 0x1, so one rebind is
        // pending.
        this.mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root CoordinatorLayout's tag was cleared just above; setRootTag now records this
        // binding on the root.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
