/*
 * Protobuf lite builder that adds nothing. It passes the given message to the
 * GeneratedMessageLite.Builder constructor and relies entirely on that class.
 */
package app.firestore.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DailyWeatherSaveCollector extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DailyWeatherSaveCollector(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
