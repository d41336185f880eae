/*
 * Row holder whose two TextViews start null and are assigned by CrashLogAdapter.onCreateViewHolder
 * after construction.
 */
package app.crashlog.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class LogViewHolder extends RecyclerView.ViewHolder {
    public TextView messageView;
    public TextView timeView;

    public LogViewHolder(View view) {
        super(view);
    }
}
