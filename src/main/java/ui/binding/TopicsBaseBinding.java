/*
 * Abstract binding for a topic selection screen. It holds final references to two chip groups, the
 * user's topics title, a save button and a toolbar, and declares no binding variables.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public abstract class TopicsBaseBinding extends ViewDataBinding {
    public final ChipGroup otherTopicsChipGroup;
    public final MaterialButton saveSelectionButton;
    public final MaterialToolbar toolbar;
    public final TextView yourTopicsTitle;
    public final ChipGroup yourTopicsChipGroup;

    public TopicsBaseBinding(DataBindingComponent bindingComponent, View view,
                             ChipGroup chipGroup, TextView textView,
                             MaterialButton materialButton,
                             MaterialToolbar materialToolbar,
                             ChipGroup chipGroup2) {
        // Argument order differs from field order: the first chip group becomes
        // yourTopicsChipGroup and the last, chipGroup2, becomes otherTopicsChipGroup.
        super(bindingComponent, view, 0);
        this.otherTopicsChipGroup = chipGroup2;
        this.saveSelectionButton = materialButton;
        this.toolbar = materialToolbar;
        this.yourTopicsChipGroup = chipGroup;
        this.yourTopicsTitle = textView;
    }
}
