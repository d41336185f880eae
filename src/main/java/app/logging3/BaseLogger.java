package app.logging3;

/**
 * Holds a logger's shared config and its tag.
 */
public abstract class BaseLogger {
    private final LogConfig config;
    protected final String tag;

    public BaseLogger(LogConfig config, String tag) {
        this.config = config;
        this.tag = tag;
    }

    public LogConfig getConfig() {
        return config;
    }
}
