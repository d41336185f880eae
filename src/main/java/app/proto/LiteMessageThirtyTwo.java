package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.y1_2;

/**
 * Adds no members. The given message goes straight to the superclass.
 */
public  final class LiteMessageThirtyTwo
    extends GeneratedMessageLite.a_2
    implements y1_2 {

  public LiteMessageThirtyTwo(GeneratedMessageLite lite) {
    super(lite);
  }

}
