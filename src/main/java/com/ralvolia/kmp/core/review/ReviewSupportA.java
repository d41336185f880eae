/*
 * Empty abstract class with no fields or methods of its own.
 */
package com.ralvolia.kmp.core.review;

public abstract class ReviewSupportA {}
