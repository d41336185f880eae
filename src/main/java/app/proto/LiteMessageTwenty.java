/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerThree interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageTwenty
    extends GeneratedMessageLite.Builder
    implements LiteOwnerThree {

  public LiteMessageTwenty(GeneratedMessageLite lite) {
    super(lite);
  }

}
