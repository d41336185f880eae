package com.ralvolia.core.push;

/**
 * Has no fields or methods, so only the type itself can be used.
 */
public final class PushMarker {}
