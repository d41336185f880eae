package com.ralvolia.kmp.core.network.apis.spoco;

/**
 * Has no fields or methods; it exists only as a type.
 */
public abstract class SpocoApiSupport {}
