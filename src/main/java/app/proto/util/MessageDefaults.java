/*
 * Pairs a generated lite message's default instance with the parser it reports, and fails with a
 * NullPointerException on a null instance before any field is set.
 */
package app.proto.util;

import com.google.common.base.Preconditions;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;

public final class MessageDefaults {
    public final Parser parser;
    public final int memoizedSize;
    public final GeneratedMessageLite defaultInstance;
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public MessageDefaults(GeneratedMessageLite defaultInstance) {
        Preconditions.checkNotNull(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        // Always -1 here, since nothing in this class computes a real size.
        this.memoizedSize = -1;
    }
}
