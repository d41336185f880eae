package app.logging3;

import co.touchlab.kermit.Severity;

import java.util.List;

/**
 * Shared logging settings. The fields start as null until they are set.
 */
public final class LogConfig {
    /** The log sinks in use. */
    public volatile List handlers;

    /** The current log severity. */
    public volatile Severity severity;
}
