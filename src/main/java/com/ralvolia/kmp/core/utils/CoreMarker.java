package com.ralvolia.kmp.core.utils;

/**
 * Marker interface.
 */
public interface CoreMarker {
}
