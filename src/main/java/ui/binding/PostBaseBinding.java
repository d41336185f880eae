/*
 * Abstract binding for a post screen with an app bar, toolbar, title, back icon, progress
 * indicator, recycler and a bottom actions bar. All view references are final and set once by the
 * constructor. The adapter is the only mutable variable, and subclasses must store it through
 * setAdapter.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvolia.feature.search2.ui.post.view.BottomActionsBar;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PostBaseBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final BottomActionsBar bottomActionsBar;
    public final ImageView backIcon;
    public final CircularProgressIndicator progressBar;
    public final RecyclerView recycler;
    public final MaterialToolbar toolbar;
    public final TextView title;
    /**
     * Unlike the view fields, this is not fixed at construction. It stays null until an
     * implementation of setAdapter assigns it.
     */
    public RecyclerView.Adapter adapter;

    public PostBaseBinding(DataBindingComponent bindingComponent,
                           View rootView,
                           AppBarLayout appBar,
                           BottomActionsBar bottomActionsBar,
                           ImageView backIcon,
                           CircularProgressIndicator progressBar,
                           RecyclerView recycler,
                           MaterialToolbar toolbar,
                           TextView title) {
        // Passes 0 as the count of observable local fields, so the base class registers no field
        // listeners for this layout.
        super(bindingComponent, rootView, 0);
        this.appBar = appBar;
        this.bottomActionsBar = bottomActionsBar;
        this.backIcon = backIcon;
        this.progressBar = progressBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.title = title;
    }

    /**
     * Each implementation decides how the stored adapter reaches recycler and when a rebind is
     * scheduled.
     */
    public abstract void setAdapter(RecyclerView.Adapter adapter);
}
