/*
 * Final protobuf-lite builder that hands the given message to GeneratedMessageLite.Builder as its
 * default instance, with no behavior of its own.
 */
package app.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilderD extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public MessageBuilderD(GeneratedMessageLite message) {
      super(message);
   }
}
