package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members and is typed through LiteOwnerEight, which declares nothing itself.
 */
public  final class LiteMessageSix
    extends GeneratedMessageLite.a_2
    implements LiteOwnerEight {

  public LiteMessageSix(GeneratedMessageLite lite) {
    super(lite);
  }

}
