/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerThirteen interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyNine
    extends GeneratedMessageLite.Builder
    implements LiteOwnerThirteen {

  public LiteMessageTwentyNine(GeneratedMessageLite lite) {
    super(lite);
  }

}
