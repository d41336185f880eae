/*
 * Binds the hidden apps screen. It maps the root CoordinatorLayout, the list, the floating button,
 * the hide button, the app bar, the toolbar and the empty view, then wires up the adapter and two
 * click listeners. setAdapter marks 0x1, setActivity 0x2 and invalidateAll 0x4. executeBindings
 * sets the adapter on 0x1 or 0x4 and attaches the listeners only on 0x4. Clicks come back through
 * onClick, which reads the activity at click time, so a new activity needs no rebinding of
 * listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import easy.launcher.IdRes;
import easy.launcher.allapps.hiddenapps.HiddenAppsActivity;
import app.binding.listeners.ClickListener;
import app.binding.handlers.ClickHandler;

public final class HiddenAppsActivityBinding extends HiddenAppsBinding implements ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These ids fill slots 4 to 6; slots 0 to 3 are filled from binding tags.
        sViewsWithIds.put(IdRes.appbar, 4);
        sViewsWithIds.put(IdRes.toolbar, 5);
        sViewsWithIds.put(IdRes.empty_view, 6);
    }

    public final MaterialButton hideButton;

    public final ClickListener fabClickListener;

    public final ClickListener hideButtonClickListener;

    /**
     * The -1 start value is overwritten by invalidateAll at the end of the constructor.
     */
    public long dirtyFlags = -1;

    public HiddenAppsActivityBinding(@NonNull View root) {
        this(root, mapBindings(
                null,
                root,
                7,
                null,
                sViewsWithIds
        ));
    }

    private HiddenAppsActivityBinding(@NonNull View root, Object[] bindings) {
        super(
                null,
                root,
                (LinearLayout) bindings[6],
                (ExtendedFloatingActionButton) bindings[2],
                (RecyclerView) bindings[1],
                (MaterialToolbar) bindings[5]
        );


        this.fab.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.hideButton = (MaterialButton) bindings[3];
        this.hideButton.setTag(null);
        this.recyclerView.setTag(null);

        setRootTag(root);

        // The listeners are created once and kept in final fields. Their second argument, 1 here
        // and 2 below, matches the case values onClick switches on.
        this.fabClickListener = new ClickListener(this, 1, 2);
        this.hideButtonClickListener = new ClickListener(this, 2, 2);

        // Sets 0x4, so the first pass attaches both listeners and the adapter.
        invalidateAll();
    }

    @Override
    public final void onClick(int id, View view) {
        // Both ids call onHideAppsClicked with the clicked view. When the activity is null, the
        // click does nothing.
        switch (id) {
            case 1: {
                HiddenAppsActivity mActivity = this.mActivity;

                if (mActivity != null) {
                    mActivity.onHideAppsClicked(view);
                }
                break;
            }
            case 2: {
                HiddenAppsActivity mActivity = this.mActivity;

                if (mActivity != null) {
                    mActivity.onHideAppsClicked(view);
                }
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {

            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final RecyclerView.Adapter adapter = this.mAdapter;

        // Mask 0x5 matches an adapter change or a full invalidation. Bit 0x2 from setActivity
        // matches no mask here.
        if ((dirtyFlags & 0x5L) != 0) {
            this.recyclerView.setAdapter(adapter);
        }

        // The listeners are attached only on a full invalidation, and no later pass clears them.
        if ((dirtyFlags & 0x4L) != 0) {
            this.fab.setOnClickListener(this.fabClickListener);
            this.hideButton.setOnClickListener(this.hideButtonClickListener);
        }
    }

    @Override
    public final void setActivity(@Nullable HiddenAppsActivity activity) {
        this.mActivity = activity;

        synchronized (this) {

            this.dirtyFlags |= 0x2L;
        }

        this.notifyPropertyChanged(2);

        super.requestRebind();
    }

    @Override
    public final void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;

        synchronized (this) {

            this.dirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(3);

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {

            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {

            // Replaces pending bits with 0x4, which is part of both masks in executeBindings.
            this.dirtyFlags = 0x4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean valueSet = true;

        // Ids 3 and 2 go through the typed setters, so they get the same dirty bits and
        // notifications as direct calls; other ids return false.
        if (3 == variableId) {

            setAdapter((RecyclerView.Adapter) value);
        } else if (2 == variableId) {

            setActivity((HiddenAppsActivity) value);
        } else {
            valueSet = false;
        }

        return valueSet;
    }
}
