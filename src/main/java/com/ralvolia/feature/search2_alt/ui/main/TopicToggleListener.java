/*
 * Click handler that toggles one topic in ManageTopicsActivity's view model, passing true for kind
 * 0 and false for any other kind. It then marks the activity as changed. hasChanges is set on each
 * click whatever the toggle does, so it only records that a toggle was requested.
 */
package com.ralvolia.feature.search2_alt.ui.main;

import android.view.View;

public final class TopicToggleListener implements View.OnClickListener {
    public final /* synthetic */ int kind;
    public final /* synthetic */ ManageTopicsActivity activity;
    public final /* synthetic */ String topic;

    public /* synthetic */ TopicToggleListener(ManageTopicsActivity manageTopicsActivity, String str, int i) {
        this.kind = i;
        this.activity = manageTopicsActivity;
        this.topic = str;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.topic;
        ManageTopicsActivity manageTopicsActivity = this.activity;
        switch (this.kind) {
            case 0:
                int i = ManageTopicsActivity.defaultResultCode;
                manageTopicsActivity.getViewModel().toggleTopic(str, true);
                // Set after toggleTopic so the flag follows a request already passed to the view
                // model; nothing here resets it to false.
                manageTopicsActivity.hasChanges = true;
                return;
            default:
                int i2 = ManageTopicsActivity.defaultResultCode;
                manageTopicsActivity.getViewModel().toggleTopic(str, false);
                manageTopicsActivity.hasChanges = true;
                return;
        }
    }
}
