/*
 * Maps wire numbers to google.rpc.Code values for protobuf-lite enum lookup; unknown numbers give
 * null.
 */
package app.proto.status;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeEnumMap implements Internal.EnumLiteMap {
   @Override
   public final Internal.EnumLite findValueByNumber(int number) {
      return Code.forNumber(number);
   }
}
