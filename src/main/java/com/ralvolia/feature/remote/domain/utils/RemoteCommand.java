/*
 * Base class storing the command's value string, which each subclass constructor supplies.
 */
package com.ralvolia.feature.remote.domain.utils;

public abstract class RemoteCommand {
    public final String value;

    public RemoteCommand(String str) {
        this.value = str;
    }
}
