/*
 * Declares four logging hooks that implementations must supply, each taking a name string and a
 * parameter map, with no behavior here.
 */
package analytics2;

import java.util.Map;

public interface AnalyticsTracker {
    void logError(String argsName, Map<String, Object> params);

    void logEvent(String argsName, Map<String, Object> params);

    void logScreen(String argsName, Map<String, Object> params);

    void trackEvent(String argsName, Map<String, Object> params);
}
