/*
 * A lite protobuf builder that adds nothing to GeneratedMessageLite.Builder and passes it the
 * given message straight through.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class LiteMessageThirtyTwo
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public LiteMessageThirtyTwo(GeneratedMessageLite lite) {
    super(lite);
  }

}
