package app.binding.handlers;

import android.view.View;

/**
 * A binding that handles the clicks of its views itself, told apart by source id.
 */
public interface ClickHandler {
    void onClick(int sourceId, View view);
}
