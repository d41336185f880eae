/*
 * Declares a protobuf-lite builder that adds nothing and passes its message to
 * GeneratedMessageLite.Builder.
 */
package app.proto2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class LiteBuilderD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public LiteBuilderD(GeneratedMessageLite actualMessage) {
        super(actualMessage);
    }
}
