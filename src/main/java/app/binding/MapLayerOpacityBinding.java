/*
 * Binds the weather map bottom sheet, whose one variable is the legend adapter for the list.
 * Setting it through setLegendAdapter or setVariable id 17 marks bit 0x1 and schedules a rebind,
 * while invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock, then
 * puts the adapter on the list when either bit is set. The root constructor maps six view slots,
 * hands them to the parent class and forces the first bind.
 */
package app.binding;

import android.widget.LinearLayout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public final class MapLayerOpacityBinding extends ChipFilterBinding    {
    /**
     * Ids for slots 2 to 5; the list at slot 1 and the root at slot 0 are not in this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(easy.launcher.IdRes.close_button, 2);
        sViewsWithIds.put(easy.launcher.IdRes.map_layer_groups_chip_group, 3);
        sViewsWithIds.put(easy.launcher.IdRes.opacity_seek_bar, 4);
        sViewsWithIds.put(easy.launcher.IdRes.opacity_button, 5);
    }
    public long mDirtyFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means a setter that runs during this pass re-marks
        // the flags for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter legendAdapter = this.legendAdapter;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the adapter is set on the
        // list even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            list.setAdapter(legendAdapter);
        }
    }

    public MapLayerOpacityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView closeButton,
            ChipGroup chipGroup, RecyclerView list, ImageView opacityButton, SeekBar opacitySeekBar) {
        super(bindingComponent, root, closeButton, chipGroup, list, opacityButton, opacitySeekBar);
    }

    @Override
    public final void setLegendAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter legendAdapter) {
        this.legendAdapter = legendAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 17, the same id setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setLegendAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            // Any id other than 17 is rejected with false and marks nothing dirty.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Maps the views of activity_weather_map_bottom_sheet, as the app's DataBinderMapperImpl builds this binding. */
    public MapLayerOpacityBinding(View root) {
        // Six slots: the root at 0, the list at 1 and the four mapped ids at 2 to 5.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private MapLayerOpacityBinding(View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order; the list argument comes from slot
        // 1.
        this(null, root, (ImageView) bindings[2], (ChipGroup) bindings[3], (RecyclerView) bindings[1], (ImageView) bindings[5], (SeekBar) bindings[4]);
        this.mDirtyFlags = -1L;
        // Clears the tags on the list and the root LinearLayout, then setRootTag records this
        // binding on the root.
        this.list.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        // Narrows the all-ones flags to 0x2, leaving one rebind pending that sets the adapter.
        this.invalidateAll();
    }
}
