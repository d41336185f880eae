/*
 * Protobuf lite builder that adds nothing to GeneratedMessageLite.Builder; its constructor only
 * forwards the message it is given.
 */
package app.proto3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GeneratedLiteBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GeneratedLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
