/*
 * Holds one shared MapEntryLite default for a protobuf map with string keys and int64 values,
 * built at class load.
 */
package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class StringInt64FieldDefaults {
  public static final MapEntryLite defaultInstance =
      MapEntryLite.newDefaultInstance(
          WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.INT64, 0L);
}
