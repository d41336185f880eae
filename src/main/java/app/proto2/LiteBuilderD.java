package app.proto2;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

public final class LiteBuilderD extends GeneratedMessageLite.a_2 implements y1_2 {
    /**
     * Builder that only hands the message to the lite base builder.
     */
    public LiteBuilderD(GeneratedMessageLite actualMessage) {
        super(actualMessage);
    }
}
