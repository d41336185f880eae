/*
 * Protobuf lite builder with no methods of its own. The constructor hands the given message to
 * GeneratedMessageLite.Builder, which does all the work.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DailyWeatherFlowMapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DailyWeatherFlowMapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
