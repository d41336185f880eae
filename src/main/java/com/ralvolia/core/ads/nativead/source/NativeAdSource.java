package com.ralvolia.core.ads.nativead.source;

/**
 * Abstract base class for native ad sources.
 */
public abstract class NativeAdSource {

    /**
     * No default loading exists, so each concrete source supplies its own.
     */
    public abstract void load();

}
