/*
 * Binds the settings screen's toolbar layout, keeping only the toolbar view and binding no
 * variables. The view-only constructor maps four slots: the app bar, toolbar and settings fragment
 * by id, and the root CoordinatorLayout by tag. It then passes the toolbar to ToolbarBinding,
 * clears the root tag and calls invalidateAll. executeBindings only clears the flags.
 */
package app.binding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

import easy.launcher.IdRes;

public final class SettingsToolbarBinding extends ToolbarBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(IdRes.appbar, 1);
        sViewsWithIds.put(IdRes.toolbar, 2);
        sViewsWithIds.put(IdRes.settings_fragment, 3);
    }

    /**
     * 0 after the three-argument constructor. The view-only path sets -1, and invalidateAll then
     * replaces it with 0x1.
     */
    public long dirtyFlags;

    public SettingsToolbarBinding(
            DataBindingComponent component,
            @NonNull View root,
            @NonNull MaterialToolbar toolbar
    ) {
        super(
                component,
                root,
                toolbar
        );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {

            this.dirtyFlags = 0;
        }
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

            this.dirtyFlags = 0x1L;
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


        return valueSet;
    }

    /** Maps the views of activity_hidden_apps_settings, as the app's DataBinderMapperImpl builds this binding. */
    public SettingsToolbarBinding(View root) {
        // Four slots: 0 from the root's tag, 1 to 3 from the id map.
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private SettingsToolbarBinding(View root, Object[] bindings) {
        // Only slot 2, the toolbar, is kept; the app bar slot and the settings fragment slot are
        // dropped.
        this(null, root, (MaterialToolbar) bindings[2]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which clears the pending state.
        this.invalidateAll();
    }
}
