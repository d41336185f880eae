/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerNine interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyFive
    extends GeneratedMessageLite.Builder
    implements LiteOwnerNine {

  public LiteMessageTwentyFive(GeneratedMessageLite lite) {
    super(lite);
  }

}
