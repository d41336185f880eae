/*
 * Holds the SETTINGS destination: the settings title string, the settings icon and the route
 * "settings_screen", all passed to NavDestination2.
 */
package com.ralvolia.feature.remote.presentation.navigation;

import app.drawable.DrawableIds;
import app.drawable.StringResources;

public final class SettingsDestination extends NavDestination2 {
    public static final SettingsDestination SETTINGS = new SettingsDestination(StringResources.feature_remote_settings, DrawableIds.feature_remote_ic_settings, "settings_screen");

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsDestination)) {
            return false;
        }
        // Equality ignores title, icon and route, so any SettingsDestination equals SETTINGS; a
        // constant hashCode is required to match that rule.
        return true;
    }

    @Override
    public final int hashCode() {
        return -638515211;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public SettingsDestination(int title, int icon, String route) {
        super(title, icon, route);
    }
}
