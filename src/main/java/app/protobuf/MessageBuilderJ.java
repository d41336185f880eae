/*
 * Final protobuf-lite builder whose constructor gives the message to GeneratedMessageLite.Builder
 * as the default instance, adding no fields or methods.
 */
package app.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderJ extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MessageBuilderJ(GeneratedMessageLite message) {
      super(message);
   }
}
