package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of feature_search2_item_sponsored_links_row: the sponsored links' list, which is the layout's root. It binds no variables: SponsoredLinksRow sets the list up itself.
 * It binds as RecyclerHolder does; only the layout differs.
 */
public final class RecyclerHolderAlt extends RecyclerHolder {

    public RecyclerHolderAlt(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }
}
