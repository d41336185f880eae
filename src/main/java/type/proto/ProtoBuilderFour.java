package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no setters and relies entirely on GeneratedMessageLite.Builder.
 */
public final class ProtoBuilderFour extends GeneratedMessageLite.Builder implements y1_2 {


    public ProtoBuilderFour(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
