/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerTen interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageEight
    extends GeneratedMessageLite.Builder
    implements LiteOwnerTen {

  public LiteMessageEight(GeneratedMessageLite lite) {
    super(lite);
  }

}
