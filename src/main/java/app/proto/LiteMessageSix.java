/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerEight interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageSix
    extends GeneratedMessageLite.Builder
    implements LiteOwnerEight {

  public LiteMessageSix(GeneratedMessageLite lite) {
    super(lite);
  }

}
