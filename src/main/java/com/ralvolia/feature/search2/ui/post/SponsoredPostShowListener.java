/*
 * Show callback whose effect depends on kind. For kind 0 the target is a SponsoredPostActivity.
 * The listener hides the binding's useTemplate view and animates the change through a delayed
 * transition on the binding root. SponsoredPostDismissListener undoes this on dismiss. Any other
 * kind expects a different target type and forwards to it.
 */
package com.ralvolia.feature.search2.ui.post;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

import ui.binding.PostBaseBinding;

public final class SponsoredPostShowListener implements DialogInterface.OnShowListener {
    public final int kind;

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        // kind and target are set together in the constructor, and a mismatched pair fails at the
        // cast.
        switch (this.kind) {
            case 0:
                SponsoredPostActivity sponsoredPostActivity = (SponsoredPostActivity) this.target;
                PostBaseBinding postBaseBinding = sponsoredPostActivity.binding;
                View view = postBaseBinding != null ? postBaseBinding.useTemplate : null;
                if (view != null) {
                    // Visibility 8 is View.GONE, so the view gives up its layout space instead of
                    // only turning invisible.
                    view.setVisibility(8);
                }
                ViewDataBinding viewDataBinding = sponsoredPostActivity.binding;
                ViewGroup viewGroup = (ViewGroup) (viewDataBinding != null ? viewDataBinding.getRoot() : null);
                if (viewGroup != null) {
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    break;
                }
                break;
            default:
                com.stfalcon.imageviewer.viewer.dialog.b_2 dialog = (com.stfalcon.imageviewer.viewer.dialog.b_2) this.target;
                dialog.b.f((ImageView) dialog.d.c, dialog.c);
                break;
        }
    }

    public SponsoredPostShowListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    public final Object target;
}
