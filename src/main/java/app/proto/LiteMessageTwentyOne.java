package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members and is typed through LiteOwnerFour, which declares nothing itself.
 */
public  final class LiteMessageTwentyOne
    extends GeneratedMessageLite.a_2
    implements LiteOwnerFour {

  public LiteMessageTwentyOne(GeneratedMessageLite lite) {
    super(lite);
  }

}
