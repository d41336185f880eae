/*
 * Wraps a GeneratedMessageLite instance in a protobuf-lite builder and adds nothing beyond the
 * library's base Builder.
 */
package app.proto.status;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BadRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public BadRequestBuilder(GeneratedMessageLite liteValue) {
      super(liteValue);
   }
}
