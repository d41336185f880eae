/*
 * A single RemoteCommand built with "mute" and printed as "Mute".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class ClearCacheAction extends RemoteCommand {
    public static final ClearCacheAction INSTANCE = new ClearCacheAction("mute");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any two instances are equal and hash alike, whatever string they were built with.
        if (!(obj instanceof ClearCacheAction)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1469151543;
    }

    @Override
    public final String toString() {
        return "Mute";
    }

    public ClearCacheAction(String str) {
        super(str);
    }
}
