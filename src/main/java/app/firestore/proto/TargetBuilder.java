/*
 * Protobuf lite builder with no members beyond its constructor, which passes the given message
 * straight to GeneratedMessageLite.Builder.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class TargetBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public TargetBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
