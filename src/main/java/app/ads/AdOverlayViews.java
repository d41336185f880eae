package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import easy.launcher.R;

/**
 * The views of the native ad overlay (layout native_ad_overlay): the destination's card with its
 * icon and title, the ad's slot below it and the view that dismisses the overlay.
 */
public final class AdOverlayViews {
    public final FrameLayout root;
    public final View contentView;
    public final ImageView iconView;
    /** The destination's title; it scrolls as a marquee once selected. */
    public final TextView overlayView;
    public final FrameLayout adView;
    public final View dismissView;

    private AdOverlayViews(FrameLayout root) {
        this.root = root;
        this.contentView = root.findViewById(R.id.native_ad_overlay_content);
        this.iconView = root.findViewById(R.id.native_ad_overlay_icon);
        this.overlayView = root.findViewById(R.id.native_ad_overlay_title);
        this.adView = root.findViewById(R.id.native_ad_overlay_ad);
        this.dismissView = root.findViewById(R.id.native_ad_overlay_dismiss);
    }

    public static AdOverlayViews inflate(LayoutInflater inflater) {
        return new AdOverlayViews((FrameLayout) inflater.inflate(R.layout.native_ad_overlay, null, false));
    }
}
