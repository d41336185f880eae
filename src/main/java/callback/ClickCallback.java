package callback;

import android.view.View;

/**
 * A binding that is called back on the clicks of its views, told apart by source id.
 */
public interface ClickCallback {
    void onClick(int sourceId, View view);
}
