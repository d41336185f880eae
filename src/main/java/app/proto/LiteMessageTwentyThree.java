/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerFive interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyThree
    extends GeneratedMessageLite.Builder
    implements LiteOwnerFive {

  public LiteMessageTwentyThree(GeneratedMessageLite lite) {
    super(lite);
  }

}
