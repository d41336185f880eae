package com.ralvolia.feature.search2_alt.ui.main;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

/**
 * Colours a topics dialog's positive button red when the dialog shows (the dialog's controller field
 * it read is AlertController's positive button, reached through AlertDialog.getButton).
 */
public final class TopicDialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog binding;

    public TopicDialogShowListener(AlertDialog dialog) {
        this.binding = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = ManageTopicsActivity.defaultResultCode;
        TextView textView = this.binding.getButton(DialogInterface.BUTTON_POSITIVE);
        if (textView != null) {
            // -65536 is 0xFFFF0000, opaque red. The color is applied on show, and nothing happens
            // if the text view is null.
            textView.setTextColor(-65536);
        }
    }
}
