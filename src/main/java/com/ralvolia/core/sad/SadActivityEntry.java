package com.ralvolia.core.sad;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import util.PackageUtils;

/**
 * This requester always reports the role as available. Whether the role is held is decided only by
 * whether this app is the default home app (PackageUtils.isDefaultLauncher).
 */
public final class SadActivityEntry extends RoleRequester {
    private final ComponentActivity activity;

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
        return PackageUtils.INSTANCE.isDefaultLauncher(this.activity);
    }

    public SadActivityEntry(ComponentActivity componentActivity) {
        super(componentActivity);
        this.activity = componentActivity;
    }
}
