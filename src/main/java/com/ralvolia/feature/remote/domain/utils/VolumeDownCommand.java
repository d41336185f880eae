/*
 * Singleton command with value "volume_down", printed as "VolumeDown".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class VolumeDownCommand extends RemoteCommand {
    public static final VolumeDownCommand INSTANCE = new VolumeDownCommand("volume_down");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality checks the class only, so a VolumeDownCommand built with another string equals
        // INSTANCE, and hashCode is fixed to agree.
        if (!(obj instanceof VolumeDownCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -140115319;
    }

    @Override
    public final String toString() {
        return "VolumeDown";
    }

    public VolumeDownCommand(String str) {
        super(str);
    }
}
