/*
 * Declares a single logEvent method taking an event string and a raw, untyped Map of parameters.
 */
package events;

import java.util.Map;

public interface EventLogger {

    void logEvent(String event, Map params);

}
