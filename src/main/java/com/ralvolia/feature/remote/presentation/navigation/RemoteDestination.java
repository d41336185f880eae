/*
 * Holds the REMOTE destination: the remote title string, the remote-control icon and the route
 * "remote_screen", all passed to NavDestination2.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import app.drawable.DrawableIds;
import app.drawable.StringResources;

public final class RemoteDestination extends NavDestination2 {
    public static final RemoteDestination REMOTE = new RemoteDestination(StringResources.feature_remote_remote, DrawableIds.feature_remote_ic_remote_control, "remote_screen");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RemoteDestination)) {
            return false;
        }
        // Any two RemoteDestination objects compare equal even if built with different arguments,
        // so the constant hashCode stays consistent with equals.
        return true;
    }

    @Override
    public final int hashCode() {
        return 891162776;
    }

    @Override
    public final String toString() {
        return "Remote";
    }

    public RemoteDestination(int title, int icon, String route) {
        super(title, icon, route);
    }
}
