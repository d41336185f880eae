/*
 * Long-click listener that does nothing and returns false, so the long click is never consumed.
 */
package app.list;

import android.view.View;

public final class NoOpLongClickListener implements View.OnLongClickListener {
    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        return false;
    }
}
