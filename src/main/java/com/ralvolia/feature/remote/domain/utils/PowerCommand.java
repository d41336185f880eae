/*
 * Singleton command with value "power", printed as "Power".
 */
package com.ralvolia.feature.remote.domain.utils;

public final class PowerCommand extends RemoteCommand {
    public static final PowerCommand INSTANCE = new PowerCommand("power");

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A PowerCommand made with any string still equals INSTANCE, because value is not
        // compared, and the hash is fixed to match.
        if (!(obj instanceof PowerCommand)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 985862456;
    }

    @Override
    public final String toString() {
        return "Power";
    }

    public PowerCommand(String str) {
        super(str);
    }
}
