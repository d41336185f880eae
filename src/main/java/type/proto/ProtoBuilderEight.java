package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no setters and relies entirely on GeneratedMessageLite.Builder.
 */
public final class ProtoBuilderEight extends GeneratedMessageLite.Builder implements y1_2 {


    public ProtoBuilderEight(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
