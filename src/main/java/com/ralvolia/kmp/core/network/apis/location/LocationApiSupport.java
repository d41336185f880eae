package com.ralvolia.kmp.core.network.apis.location;

/**
 * Empty abstract base with no members; it only serves as a type.
 */
public abstract class LocationApiSupport {}
