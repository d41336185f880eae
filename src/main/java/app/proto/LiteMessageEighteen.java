/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerEighteen interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageEighteen
    extends GeneratedMessageLite.Builder
    implements LiteOwnerEighteen {

  public LiteMessageEighteen(GeneratedMessageLite lite) {
    super(lite);
  }

}
