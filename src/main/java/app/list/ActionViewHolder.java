/*
 * Caches the views of one action row for a RecyclerView: texts, an icon, spacing views and three
 * buttons.
 */
package app.list;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public View divider;
    public TextView title;
    public TextView subtitle;
    public TextView detail;
    public ImageView icon;
    public View spacer;
    public Button primaryButton;
    public Button secondaryButton;
    public Button tertiaryButton;

    /**
     * Only hands the view to RecyclerView; every field stays null until other code assigns it.
     */
    public ActionViewHolder(View view) {
        super(view);
    }
}
