package app.proto;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Adds no members and is typed through LiteOwnerTen, which declares nothing itself.
 */
public  final class LiteMessageEight
    extends GeneratedMessageLite.a_2
    implements LiteOwnerTen {

  public LiteMessageEight(GeneratedMessageLite lite) {
    super(lite);
  }

}
