/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerSeventeen
 * interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageSixteen
    extends GeneratedMessageLite.Builder
    implements LiteOwnerSeventeen {

  public LiteMessageSixteen(GeneratedMessageLite lite) {
    super(lite);
  }

}
