package com.ralvolia.core.ads.nativead.source;

/**
 * Abstract base class for native ad sources.
 */
public abstract class NativeAdSource {

    /**
     * Releases the source's loader and its last ad; each concrete source supplies its own.
     */
    public abstract void destroy();

}
