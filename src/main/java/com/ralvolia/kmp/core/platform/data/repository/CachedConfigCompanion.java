/*
 * Gives callers the CachedConfig serializer by delegating to CachedConfig's own companion.
 */
package com.ralvolia.kmp.core.platform.data.repository;

import kotlinx.serialization.KSerializer;

public final class CachedConfigCompanion {
    public final KSerializer<CachedConfig> serializer() {
        return CachedConfig.Companion.serializer();
    }
}
