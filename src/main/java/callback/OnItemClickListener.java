package callback;

import android.view.View;

/**
 * An item binding that is called back on the clicks of its views, told apart by source id.
 */
public interface OnItemClickListener {
    void onClick(int sourceId, View view);
}
