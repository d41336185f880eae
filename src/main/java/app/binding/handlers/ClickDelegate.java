package app.binding.handlers;

import android.view.View;

/**
 * A binding that handles the long clicks of its root view itself.
 */
public interface ClickDelegate {
    boolean onLongClick(View view);
}
