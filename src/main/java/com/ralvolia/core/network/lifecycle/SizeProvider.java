/*
 * A single-method contract for anything that reports an int count.
 */
package com.ralvolia.core.network.lifecycle;

public interface SizeProvider {
    int count();
}
