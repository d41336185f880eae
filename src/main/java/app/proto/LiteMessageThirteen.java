/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerFifteen interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageThirteen
    extends GeneratedMessageLite.Builder
    implements LiteOwnerFifteen {

  public LiteMessageThirteen(GeneratedMessageLite lite) {
    super(lite);
  }

}
