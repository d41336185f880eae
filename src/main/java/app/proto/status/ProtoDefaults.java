/*
 * Builds one protobuf-lite map-entry default instance whose key and value are both STRING typed
 * with empty-string defaults.
 */
package app.proto.status;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.WireFormat;

public abstract class ProtoDefaults {
   public static final MapEntryLite STRING_DEFAULT;

   static {
      WireFormat.FieldType type = WireFormat.FieldType.STRING;
      STRING_DEFAULT = MapEntryLite.newDefaultInstance(type, "", type, "");
   }
}
