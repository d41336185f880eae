/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.ralvolia.kmp.core.network.data.remote;

public abstract class RemoteDataSourceHelper {}
