/*
 * Singleton command with value "settings", printed as "Settings".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class SettingsCommand extends RemoteCommand {
    public static final SettingsCommand INSTANCE = new SettingsCommand("settings");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any SettingsCommand equals INSTANCE, because only the class is compared, so the fixed
        // hash stays valid for every instance.
        if (!(obj instanceof SettingsCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1418224400;
    }

    @Override
    public final String toString() {
        return "Settings";
    }

    public SettingsCommand(String str) {
        super(str);
    }
}
