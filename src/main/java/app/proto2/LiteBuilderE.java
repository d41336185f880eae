/*
 * Declares a final protobuf-lite builder whose single constructor forwards the given message to
 * its superclass.
 */
package app.proto2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderE extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderE(GeneratedMessageLite actualMessage) {
        super(actualMessage);
    }
}
