/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerFour interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyOne
    extends GeneratedMessageLite.Builder
    implements LiteOwnerFour {

  public LiteMessageTwentyOne(GeneratedMessageLite lite) {
    super(lite);
  }

}
