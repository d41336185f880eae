/*
 * Wraps any throwable as the cause of a push-specific exception.
 */
package com.ralvolia.core.push

public class PushException(t: Throwable) : Throwable(t)
