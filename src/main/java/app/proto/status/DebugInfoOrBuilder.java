/*
 * Marker interface extending MessageLiteOrBuilder that declares no members of its own.
 */
package app.proto.status;

import com.google.protobuf.MessageLiteOrBuilder;

public interface DebugInfoOrBuilder extends MessageLiteOrBuilder {
}
