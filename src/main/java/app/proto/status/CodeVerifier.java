/*
 * Tells protobuf-lite whether an int is a known google.rpc.Code number, through the shared
 * INSTANCE singleton; a null from forNumber yields false.
 */
package app.proto.status;

import com.google.protobuf.Internal;
import com.google.rpc.Code;

public final class CodeVerifier implements Internal.EnumVerifier {
   public static final CodeVerifier INSTANCE = new CodeVerifier();

   @Override
   public final boolean isInRange(int i) {
      Code code = Code.forNumber(i);
      return code != null;
   }
}
