package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no setters; the constructor only passes the message on to the superclass.
 */
public final class DailyWeatherFlowMapper extends GeneratedMessageLite.a_2 implements y1_2 {
    public DailyWeatherFlowMapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
