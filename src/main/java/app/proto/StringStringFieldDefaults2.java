/*
 * Holds another shared MapEntryLite default for a protobuf map whose keys and values are both
 * strings, built at class load.
 */
package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.MapEntryLite;

public abstract class StringStringFieldDefaults2 {
  public static final MapEntryLite defaultInstance =
      MapEntryLite.newDefaultInstance(
          WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.STRING, "");
}
