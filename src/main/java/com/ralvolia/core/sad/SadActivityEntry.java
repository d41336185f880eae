package com.ralvolia.core.sad;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import util.TimeFormatter;

/**
 * This requester always reports the role as available. Whether the role is held is decided only by
 * TimeFormatter.hasRole.
 */
public final class SadActivityEntry extends RoleRequester {
    @Override // com.ralvolia.core.sad.RoleRequester
    public final Intent createRequestIntent() {
        return new Intent(this.activity, BaseActivity.class);
    }

    @Override // com.ralvolia.core.sad.RoleRequester
    public final boolean isRoleAvailable() {
        return true;
    }

    @Override // com.ralvolia.core.sad.RoleRequester
    public final boolean isRoleHeld() {
        return TimeFormatter.hasRole(this.activity);
    }

    public SadActivityEntry(ComponentActivity componentActivity) {
        super(componentActivity);
    }
}
