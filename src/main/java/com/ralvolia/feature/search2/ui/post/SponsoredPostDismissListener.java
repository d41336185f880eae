/*
 * Dismiss callback whose effect depends on kind. For kind 0 the target is a SponsoredPostActivity.
 * The listener makes the binding's useTemplate view visible again and starts a delayed transition
 * on the binding root so the change animates. SponsoredPostShowListener hides the same view on
 * show, so together they toggle it around the dialog.
 */
package com.ralvolia.feature.search2.ui.post;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.transition.TransitionManager;

import ui.binding.PostBaseBinding;

public final class SponsoredPostDismissListener implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public SponsoredPostDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        switch (this.kind) {
            case 0:
                SponsoredPostActivity sponsoredPostActivity = (SponsoredPostActivity) this.target;
                PostBaseBinding postBaseBinding = sponsoredPostActivity.binding;
                // Each read guards against a null binding; with no binding, nothing changes.
                View view = postBaseBinding != null ? postBaseBinding.useTemplate : null;
                if (view != null) {
                    view.setVisibility(0);
                }
                ViewDataBinding viewDataBinding = sponsoredPostActivity.binding;
                ViewGroup viewGroup = (ViewGroup) (viewDataBinding != null ? viewDataBinding.getRoot() : null);
                if (viewGroup != null) {
                    // A null transition makes TransitionManager use its default transition.
                    TransitionManager.beginDelayedTransition(viewGroup, null);
                    break;
                }
                break;
            default:
                ((com.stfalcon.imageviewer.viewer.dialog.b_2) this.target).d.getClass();
                break;
        }
    }
}
