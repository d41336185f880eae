/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerEleven interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwentyEight
    extends GeneratedMessageLite.Builder
    implements LiteOwnerEleven {

  public LiteMessageTwentyEight(GeneratedMessageLite lite) {
    super(lite);
  }

}
