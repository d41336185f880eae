/*
 * A lite protobuf builder that adds nothing to GeneratedMessageLite.Builder and passes it the
 * given message unchanged.
 */
package app.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public  final class LiteMessageThree
    extends GeneratedMessageLite.Builder
    implements MessageLiteOrBuilder {

  public LiteMessageThree(GeneratedMessageLite lite) {
    super(lite);
  }

}
