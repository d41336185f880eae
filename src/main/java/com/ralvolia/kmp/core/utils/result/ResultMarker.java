package com.ralvolia.kmp.core.utils.result;

/**
 * Marker interface.
 */
public interface ResultMarker {
}
