// Stand-in for RudderStack's message builder (com.rudderstack.android.sdk.core.RudderMessageBuilder),
// which no registry serves here: the event name, properties and type setters that the analytics
// service calls; it keeps them.
package com.rudderstack.android.sdk.core;

public class RudderMessageBuilder {
    public String event;
    public RudderProperties properties;
    public String type;

    /** Sets the event name. */
    public RudderMessageBuilder e(String event) {
        this.event = event;
        return this;
    }

    /** Sets the properties. */
    public RudderMessageBuilder g(RudderProperties properties) {
        this.properties = properties;
        return this;
    }

    /** Sets the message type. */
    public RudderMessageBuilder i(String type) {
        this.type = type;
        return this;
    }
}
