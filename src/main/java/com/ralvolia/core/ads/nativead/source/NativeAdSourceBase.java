/*
 * Declares no members, so its concrete subclasses must still implement destroy.
 */
package com.ralvolia.core.ads.nativead.source;

public abstract class NativeAdSourceBase extends NativeAdSource {
}
