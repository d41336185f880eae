package app.proto3;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no members; all behaviour comes from the superclass built around the given message.
 */
public final class GeneratedLiteBuilderTwo extends GeneratedMessageLite.a_2 implements y1_2 {
    public GeneratedLiteBuilderTwo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
