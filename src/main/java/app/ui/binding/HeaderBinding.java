/*
 * Holds the views of a header layout for data binding: an icon, a title and a subtitle, along with
 * three untyped data slots that callers fill. Neither constructor registers observable fields,
 * since both pass a count of zero to the base binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class HeaderBinding extends ViewDataBinding {

    public Object primaryData;

    public Object secondaryData;

    public final ImageView iconView;

    public final TextView titleView;

    public final View subtitleView;

    public Object tertiaryData;

    public HeaderBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /**
     * Second layout shape: the subtitle slot takes a list view and the toolbar goes into
     * tertiaryData, which the first constructor leaves null.
     */
    public HeaderBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, RecyclerView subtitleView, MaterialToolbar tertiaryData, TextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.tertiaryData = tertiaryData;
        this.titleView = titleView;
    }

}
