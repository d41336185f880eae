/*
 * Abstract binding for a search bar layout: an input field inside a card with back, magnifier, mic
 * and clear icons, plus a fragment container. View references are final and set once by the
 * constructor. SearchAltViewModel is the one mutable variable, supplied through setViewModel.
 */
package ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.ralvolia.feature.search2_alt.ui.main.SearchAltViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class SearchBarBaseBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final FragmentContainerView fragmentContainer;
    public final ImageView clearIcon;
    /**
     * Stays null until setViewModel runs. SearchBarBinding reads it in executeBindings to point
     * its text watcher at the model.
     */
    public SearchAltViewModel viewModel;
    public final EditText searchInput;
    public final ImageView searchMagIcon;
    public final MaterialCardView searchBar;
    public final ImageView searchMicIcon;

    public SearchBarBaseBinding(DataBindingComponent bindingComponent,
                                View root,
                                ImageView backIcon,
                                FragmentContainerView fragmentContainer,
                                MaterialCardView searchBar,
                                ImageView clearIcon,
                                EditText searchInput,
                                ImageView searchMagIcon,
                                ImageView searchMicIcon) {

        // Zero observable local fields: this layout registers no field listeners with the base
        // class.
        super(bindingComponent, root, 0);
        this.backIcon = backIcon;
        this.fragmentContainer = fragmentContainer;
        this.searchBar = searchBar;
        this.clearIcon = clearIcon;
        this.searchInput = searchInput;
        this.searchMagIcon = searchMagIcon;
        this.searchMicIcon = searchMicIcon;
    }

    /**
     * In SearchBarBinding this sets dirty bit 1 and is reached through variable id 22.
     */
    public abstract void setViewModel(SearchAltViewModel viewModel);
}
