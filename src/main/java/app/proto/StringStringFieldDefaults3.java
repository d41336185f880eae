package app.proto;

import com.google.protobuf.WireFormat;
import com.google.protobuf.q1_2;

public abstract class StringStringFieldDefaults3 {
  /**
   * Built once when the class loads and shared. Both fields are STRING.
   */
  public static final q1_2 defaultInstance =
      q1_2.newDefaultInstance(
          WireFormat.FieldType.STRING, "",
          WireFormat.FieldType.STRING, "");
}
