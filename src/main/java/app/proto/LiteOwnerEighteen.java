package app.proto;

import com.google.protobuf.y1_2;

/**
 * Marker type that declares nothing beyond what y1_2 already requires.
 */
public interface LiteOwnerEighteen extends y1_2 {}
