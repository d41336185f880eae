package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no setters and relies entirely on GeneratedMessageLite.Builder.
 */
public final class ProtoBuilderTwo extends GeneratedMessageLite.Builder implements y1_2 {


    public ProtoBuilderTwo(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
