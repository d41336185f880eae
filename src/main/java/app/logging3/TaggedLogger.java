/*
 * Logger bound to a tag, passing its config and tag unchanged to BaseLogger.
 */
package app.logging3;

public final class TaggedLogger extends BaseLogger {
    public TaggedLogger(LogConfig logConfig, String tag) {
        super(logConfig, tag);
    }
}
