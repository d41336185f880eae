package app.list;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.H0_2;

/**
 * label stays null until the caller assigns it.
 */
public final class LabelViewHolder extends H0_2 {
    public TextView label;

    public LabelViewHolder(View view) {
        super(view);
    }
}
