/*
 * Singleton command with value "play", printed as "Play".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class PlayCommand extends RemoteCommand {
    public static final PlayCommand INSTANCE = new PlayCommand("play");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class decides equality, so every PlayCommand equals INSTANCE whatever its
        // value, and the hash is constant.
        if (!(obj instanceof PlayCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1076580191;
    }

    @Override
    public final String toString() {
        return "Play";
    }

    public PlayCommand(String str) {
        super(str);
    }
}
