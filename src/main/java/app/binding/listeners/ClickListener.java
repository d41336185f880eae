package app.binding.listeners;

import android.view.View;

import app.binding.handlers.ClickHandler;
import callback.ClickCallback;
import callback.OnItemClickListener;

/**
 * A binding's click listener for one view: hands the click on to the binding with the view's
 * source id. Kind 0 calls the binding as an OnItemClickListener, kind 1 as a ClickCallback and
 * kind 2 as a ClickHandler.
 */
public final class ClickListener implements View.OnClickListener {
    final Object target;
    final int sourceId;
    final int kind;

    public ClickListener(Object target, int sourceId, int kind) {
        this.target = target;
        this.sourceId = sourceId;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            ((OnItemClickListener) target).onClick(sourceId, view);
        } else if (kind == 1) {
            ((ClickCallback) target).onClick(sourceId, view);
        } else {
            ((ClickHandler) target).onClick(sourceId, view);
        }
    }
}
