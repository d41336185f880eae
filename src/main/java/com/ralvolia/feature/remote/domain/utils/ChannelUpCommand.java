/*
 * Singleton command with value "channel_up", printed as "ChannelUp".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class ChannelUpCommand extends RemoteCommand {
    public static final ChannelUpCommand INSTANCE = new ChannelUpCommand("channel_up");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class decides equality and value is ignored, so every instance equals INSTANCE and
        // shares the constant hash.
        if (!(obj instanceof ChannelUpCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 953125297;
    }

    @Override
    public final String toString() {
        return "ChannelUp";
    }

    public ChannelUpCommand(String str) {
        super(str);
    }
}
