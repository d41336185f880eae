/*
 * Abstract holder for a layout's title text view and its enclosing Material card, so callers reach
 * both views by field; it declares no bindable variables.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

public abstract class CardTitleBinding extends ViewDataBinding {

    // fields
    @NonNull
    public final TextView titleView;

    @NonNull
    public final MaterialCardView cardView;


    public CardTitleBinding(DataBindingComponent _bindingComponent, View _root,
                               TextView titleView, MaterialCardView cardView) {
        // Zero observed local fields, so no field change triggers a rebind through this base.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.cardView = cardView;
    }
}
