package app.firestore.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Declares no members of its own; everything it offers comes from MessageLiteOrBuilder.
 */
public interface WidgetMruAppsBinding extends MessageLiteOrBuilder {
}
