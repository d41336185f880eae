package app.logging3;

import co.touchlab.kermit.Severity;

/**
 * A LogSink is the end-receiver of any log messages.
 */
public abstract class LogSink {
    /**
     * Note the argument order: message comes before tag. Every subclass must implement this.
     */
    public abstract void log(Severity severity, String message, String tag);
}
