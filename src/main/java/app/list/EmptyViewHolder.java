package app.list;

import android.view.View;

import androidx.recyclerview.widget.H0_2;

/**
 * Holds only the item view and declares no fields.
 */
public final class EmptyViewHolder extends H0_2 {
    public EmptyViewHolder(View view) {
        super(view);
    }
}
