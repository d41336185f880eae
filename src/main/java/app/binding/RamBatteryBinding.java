/*
 * Maps the views of a RAM and battery screen and hands them to RamBatteryBaseBinding; it binds no
 * variables. The constructor maps fourteen slots, 1 to 13 by id and the root CoordinatorLayout at
 * slot 0, and passes twelve of them on. executeBindings only clears the dirty flags, because there
 * is nothing to push into views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import easy.launcher.IdRes;

public final class RamBatteryBinding extends RamBatteryBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Every child slot from 1 to 13 comes from this id map; only slot 0, the root, is found by
        // its binding tag.
        sViewsWithIds.put(IdRes.app_bar, 1);
        sViewsWithIds.put(IdRes.toolbar, 2);
        sViewsWithIds.put(IdRes.used_ram, 3);
        sViewsWithIds.put(IdRes.total_ram, 4);
        sViewsWithIds.put(IdRes.available_ram, 5);
        sViewsWithIds.put(IdRes.free_ram_button, 6);
        sViewsWithIds.put(IdRes.battery_level, 7);
        sViewsWithIds.put(IdRes.battery_health, 8);
        sViewsWithIds.put(IdRes.battery_volt, 9);
        sViewsWithIds.put(IdRes.battery_temp, 10);
        sViewsWithIds.put(IdRes.battery_settings_button, 11);
        sViewsWithIds.put(IdRes.ad_frame, 12);
        sViewsWithIds.put(IdRes.ad_view, 13);
    }

    /**
     * Replaced with 0x1 by invalidateAll at the end of the constructor, then zeroed by the next
     * executeBindings.
     */
    public long dirtyFlags = -1;

    public RamBatteryBinding(@NonNull View root) {
        this(root, mapBindings(
                null,
                root,
                14,
                null,
                sViewsWithIds
        ));
    }

    private RamBatteryBinding(@NonNull View root, Object[] bindings) {
        // Passes the views in the base constructor's parameter order, not slot order. Slot 1, the
        // app bar, is not passed on.
        super(
                null,
                root,
                (FrameLayout) bindings[12],
                (AdView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[8],
                (TextView) bindings[7],
                (MaterialButton) bindings[11],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (MaterialButton) bindings[6],
                (MaterialToolbar) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[3]
        );

        

        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The pass only clears the flags, and that is what lets hasPendingBindings return false
        // after invalidateAll.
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

            // Any non-zero value would mark the binding pending, since executeBindings tests no
            // bits.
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
}
