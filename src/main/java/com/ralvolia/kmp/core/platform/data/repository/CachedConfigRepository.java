package com.ralvolia.kmp.core.platform.data.repository;

/**
 * Declares no methods; implementations add nothing required by this type.
 */
public interface CachedConfigRepository {}
