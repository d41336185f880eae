package app.proto2;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker interface that adds nothing beyond MessageLiteOrBuilder itself.
 */
public interface LiteValueOrBuilder extends MessageLiteOrBuilder {
}
