package com.ralvolia.feature.search2_alt.ui.main;

import android.content.DialogInterface;
import android.widget.TextView;

public final class TopicDialogShowListener implements DialogInterface.OnShowListener {
    public final h.j_2 binding;

    public TopicDialogShowListener(h.j_2 dialog) {
        this.binding = dialog;
    }

    @Override // android.content.DialogInterface.OnShowListener
    public final void onShow(DialogInterface dialogInterface) {
        int i = ManageTopicsActivity.defaultResultCode;
        TextView textView = this.binding.a.o;
        if (textView != null) {
            // -65536 is 0xFFFF0000, opaque red. The color is applied on show, and nothing happens
            // if the text view is null.
            textView.setTextColor(-65536);
        }
    }
}
