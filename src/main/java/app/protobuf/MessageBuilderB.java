package app.protobuf;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no members; the constructor only passes the message to the superclass.
 */
public final class MessageBuilderB extends GeneratedMessageLite.a_2 implements y1_2 {
   public MessageBuilderB(GeneratedMessageLite message) {
      super(message);
   }
}
