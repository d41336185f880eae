/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerOne interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageThirtyFive
    extends GeneratedMessageLite.Builder
    implements LiteOwnerOne {

  public LiteMessageThirtyFive(GeneratedMessageLite lite) {
    super(lite);
  }

}
