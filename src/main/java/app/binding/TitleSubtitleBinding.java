/*
 * Abstract holder for a title and subtitle layout: a FrameLayout container, the two TextViews, and
 * the two text variables they show. Subclasses implement the setters to store text and mark it
 * dirty. The base passes a local field count of 0, so there are no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    public final FrameLayout container;

    public final TextView primaryTextView;

    public String mPrimaryText;

    public String mSecondaryText;

    public final TextView secondaryTextView;

    public TitleSubtitleBinding(
            DataBindingComponent component,
            View root,
            FrameLayout container,
            TextView primaryTextView,
            TextView secondaryTextView
    ) {
        super(component, root, DEFAULT_INDEX);

        this.container = container;
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public abstract void setPrimaryText(String text);

    public abstract void setSecondaryText(String text);
}
