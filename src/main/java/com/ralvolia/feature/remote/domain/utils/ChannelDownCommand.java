/*
 * Singleton command with value "channel_down", printed as "ChannelDown".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class ChannelDownCommand extends RemoteCommand {
    public static final ChannelDownCommand INSTANCE = new ChannelDownCommand("channel_down");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the class is compared, so a ChannelDownCommand built with another string still
        // equals INSTANCE. The constant hash matches this.
        if (!(obj instanceof ChannelDownCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1124872760;
    }

    @Override
    public final String toString() {
        return "ChannelDown";
    }

    public ChannelDownCommand(String str) {
        super(str);
    }
}
