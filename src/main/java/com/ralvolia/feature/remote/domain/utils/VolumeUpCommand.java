/*
 * Singleton command with value "volume_up", printed as "VolumeUp".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class VolumeUpCommand extends RemoteCommand {
    public static final VolumeUpCommand INSTANCE = new VolumeUpCommand("volume_up");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class alone decides equality, so every VolumeUpCommand equals INSTANCE whatever its
        // value, with a matching constant hash.
        if (!(obj instanceof VolumeUpCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1886176702;
    }

    @Override
    public final String toString() {
        return "VolumeUp";
    }

    public VolumeUpCommand(String str) {
        super(str);
    }
}
