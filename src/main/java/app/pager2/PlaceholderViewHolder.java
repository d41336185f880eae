/*
 * Wraps a page view in a RecyclerView holder; placeholderType is the view type constant 0.
 */
package app.pager2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public static final int placeholderType = 0;

        public PlaceholderViewHolder(View view) {
            super(view);
        }
    }
