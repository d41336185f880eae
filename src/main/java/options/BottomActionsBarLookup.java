/*
 * Returns one of four child views of a BottomActionsBar on each invoke, with variant choosing
 * which one. 0 gives the menu view, 1 the message TextView, 2 the reactions ImageView, and any
 * other value the reactions TextView.
 */
package options;

import app.resources.ResourceIds;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralvolia.feature.search2.ui.post.view.BottomActionsBar;

import kotlin.jvm.functions.Function0;

public final class BottomActionsBarLookup implements Function0 {
    public final int variant;
    public final BottomActionsBar bar;

    public BottomActionsBarLookup(BottomActionsBar bar, int variant) {
        this.variant = variant;
        this.bar = bar;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                int state = BottomActionsBar.initialState;
                // findViewById searches the bar's view tree on every call and returns null when no
                // descendant has the id. The casts in the other branches throw ClassCastException
                // if the view found has another type.
                return this.bar.findViewById(ResourceIds.menu);
            }
            case 1: {
                int state = BottomActionsBar.initialState;
                return (TextView) this.bar.findViewById(ResourceIds.message);
            }
            case 2: {
                int state = BottomActionsBar.initialState;
                return (ImageView) this.bar.findViewById(ResourceIds.reactions_icon);
            }
            default: {
                int state = BottomActionsBar.initialState;
                return (TextView) this.bar.findViewById(ResourceIds.reactions_text);
            }
        }
    }
}
