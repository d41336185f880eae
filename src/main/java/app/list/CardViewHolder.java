/*
 * Caches the views of one card row for a RecyclerView, together with a ColorStateList of stroke
 * colors kept alongside them.
 */
package app.list;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public TextView dateText;
    public View divider;
    public MaterialCardView card;
    public View separator;
    public View spacer;
    public TextView subtitleText;
    public TextView valueText;
    public TextView titleText;
    public TextView statusText;
    /**
     * Not a view but a color list; like the view fields it stays null after construction until
     * assigned from outside.
     */
    public ColorStateList strokeColors;

    public CardViewHolder(View view) {
        super(view);
    }
}
