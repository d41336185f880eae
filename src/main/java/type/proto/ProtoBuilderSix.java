/*
 * Builder for a lite message that only forwards the given default instance to the library Builder,
 * adding no setters.
 */
package type.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ProtoBuilderSix extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {


    public ProtoBuilderSix(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
