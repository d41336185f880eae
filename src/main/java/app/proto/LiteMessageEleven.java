/*
 * A lite protobuf builder with no methods of its own, tagged with the LiteOwnerTwelve interface.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageEleven
    extends GeneratedMessageLite.Builder
    implements LiteOwnerTwelve {

  public LiteMessageEleven(GeneratedMessageLite lite) {
    super(lite);
  }

}
