/*
 * RecyclerView holder with no fields of its own; it only wraps the row view.
 */
package app.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EmptyViewHolder extends RecyclerView.ViewHolder {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
