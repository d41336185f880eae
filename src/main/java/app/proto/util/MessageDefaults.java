package app.proto.util;

import com.google.common.base.B_2;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.N1_2;

/**
 * Holds a message type's default instance and the parser taken from it. memoizedSize is always -1.
 */
public final class MessageDefaults {
    public final N1_2 parser;
    public final int memoizedSize;
    public final GeneratedMessageLite defaultInstance;
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public MessageDefaults(GeneratedMessageLite defaultInstance) {
        B_2.m(defaultInstance, "defaultInstance cannot be null");
        this.defaultInstance = defaultInstance;
        this.parser = defaultInstance.getParserForType();
        this.memoizedSize = -1;
    }
}
