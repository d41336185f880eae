/*
 * Holds the APPS destination: the apps title string, the apps icon and the route "apps_screen",
 * all passed to NavDestination2.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import app.drawable.DrawableIds;
import app.drawable.StringResources;

public final class AppsDestination extends NavDestination2 {
    public static final AppsDestination APPS = new AppsDestination(StringResources.feature_remote_apps, DrawableIds.feature_remote_ic_apps, "apps_screen");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppsDestination)) {
            return false;
        }
        // Every AppsDestination equals every other, whatever its title, icon or route, which is
        // why hashCode returns one constant.
        return true;
    }

    @Override
    public final int hashCode() {
        return -1456550076;
    }

    @Override
    public final String toString() {
        return "Apps";
    }

    public AppsDestination(int title, int icon, String route) {
        super(title, icon, route);
    }
}
