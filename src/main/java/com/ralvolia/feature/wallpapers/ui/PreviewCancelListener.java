package com.ralvolia.feature.wallpapers.ui;

import android.content.DialogInterface;

import androidx.appcompat.app.ActionBar;

/**
 * On dialog cancel, shows the activity's support action bar again (the click that opened the
 * dialog hid it). Nothing happens when the activity has no support action bar.
 */
public final class PreviewCancelListener implements DialogInterface.OnCancelListener {
    public final WallpaperPreviewActivity activity;

    public PreviewCancelListener(final WallpaperPreviewActivity wallpaperPreviewActivity) {
        this.activity = wallpaperPreviewActivity;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ActionBar supportActionBar = this.activity.getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
        }
    }
}
