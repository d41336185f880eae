package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.B_2;
import androidx.databinding.h_2;

import com.google.android.material.card.MaterialCardView;

/**
 * Base for a card holding a title. It declares no variables, only two views.
 */
public abstract class CardTitleBinding extends B_2 {

    // fields
    @NonNull
    public final TextView titleView;

    @NonNull
    public final MaterialCardView cardView;


    public CardTitleBinding(h_2 _bindingComponent, View _root,
                               TextView titleView, MaterialCardView cardView) {
        // Zero local fields means nothing observable is registered.
        super(_root, 0, _bindingComponent);
        this.titleView = titleView;
        this.cardView = cardView;
    }
}
