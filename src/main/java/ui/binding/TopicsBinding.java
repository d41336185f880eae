/*
 * Concrete binding for the topics screen that pushes no data into views. It receives its views
 * ready-made through the constructor. The dirty flag only records whether a rebind was requested,
 * and executeBindings just resets it. setVariable reports every id as accepted without storing
 * anything.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import easy.launcher.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class TopicsBinding extends TopicsBaseBinding {

    public static final SparseIntArray sViewIndexMap;

    static {
        // Seven view ids mapped to slots 1 through 7 of a mapBindings array.
        sViewIndexMap = new SparseIntArray();
        sViewIndexMap.put(R.id.app_bar_layout, 1);
        sViewIndexMap.put(R.id.toolbar, 2);
        sViewIndexMap.put(R.id.your_topics_title, 3);
        sViewIndexMap.put(R.id.your_topics_chip_group, 4);
        sViewIndexMap.put(R.id.other_topics_title, 5);
        sViewIndexMap.put(R.id.other_topics_chip_group, 6);
        sViewIndexMap.put(R.id.save_selection_button, 7);
    }

    public long mDirtyFlags;

    public TopicsBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ChipGroup chipGroup,
            final TextView yourTopicsTitle,
            final MaterialButton saveSelectionButton,
            final MaterialToolbar toolbar,
            final ChipGroup otherTopicsChipGroup) {
        // Forwards the arguments in the base constructor's order. The first chip group therefore
        // becomes yourTopicsChipGroup and the last becomes otherTopicsChipGroup.
        super(bindingComponent, root, chipGroup, yourTopicsTitle, saveSelectionButton, toolbar, otherTopicsChipGroup);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No views are bound here, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind. It keeps hasPendingBindings true until
            // executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields exist, so a field change never requests a rebind.
        return false;
    }
    @Override
    public final boolean setVariable(final int variableId, final Object variable)  {
        // Returns true for every id and stores nothing, so callers see any variable as accepted.
        return true;
    }

    /** Public for the app's mapper, which tags the root once it has built this binding. */
    @Override
    public void setRootTag(View root) {
        super.setRootTag(root);
    }
}
