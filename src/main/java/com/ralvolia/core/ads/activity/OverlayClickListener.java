package com.ralvolia.core.ads.activity;

import android.view.View;

public final class OverlayClickListener implements View.OnClickListener {
    public final int kind;
    public final NativeAdOverlayActivity activity;

    public OverlayClickListener(NativeAdOverlayActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        // Kind 0 and every other kind both run animateOut, so kind does not change click
        // behaviour.
        switch (this.kind) {
            case 0: {
                activity.animateOut();
                return;
            }
            default: {
                activity.animateOut();
                return;
            }
        }
    }
}
