/*
 * Final protobuf-lite builder with one constructor, which passes the message to
 * GeneratedMessageLite.Builder as its default instance.
 */
package app.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderO extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MessageBuilderO(GeneratedMessageLite message) {
      super(message);
   }
}
