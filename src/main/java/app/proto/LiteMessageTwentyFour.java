/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerSeven interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyFour
    extends GeneratedMessageLite.Builder
    implements LiteOwnerSeven {

  public LiteMessageTwentyFour(GeneratedMessageLite lite) {
    super(lite);
  }

}
