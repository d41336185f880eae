package com.ralvolia.feature.wallpapers.ui;

import android.content.DialogInterface;

/**
 * On dialog cancel, calls x() on the activity's support action bar. Nothing happens when the
 * activity has no support action bar.
 */
public final class PreviewCancelListener implements DialogInterface.OnCancelListener {
    public final WallpaperPreviewActivity activity;

    public PreviewCancelListener(final WallpaperPreviewActivity wallpaperPreviewActivity) {
        this.activity = wallpaperPreviewActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        int i = WallpaperPreviewActivity.$r8$clinit;
        h.a_2 supportActionBar = this.activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.x();
        }
    }
}
