package app.proto2;

import com.google.protobuf.y1_2;

/**
 * Marker interface that adds nothing beyond y1_2 itself.
 */
public interface LiteValueOrBuilder extends y1_2 {
}
