package app.proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Marker type that declares nothing beyond what MessageLiteOrBuilder already requires.
 */
public interface LiteOwnerEighteen extends MessageLiteOrBuilder {}
