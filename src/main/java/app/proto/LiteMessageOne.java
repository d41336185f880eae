/*
 * A lite protobuf builder with no methods of its own, tagged with LiteOwnerTwo.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;

public  final class LiteMessageOne
    extends GeneratedMessageLite.Builder
    implements LiteOwnerTwo {

  public LiteMessageOne(GeneratedMessageLite lite) {
    super(lite);
  }

}
