package com.microsoft.clarity.e;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders items by their key, highest first.
 */
public final class a0_2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    /* Left out: Clarity's own ordering of its internal X_2 items (the SDK is not served and its stand-in
    has no X_2); nothing in the tree builds this comparator, so it orders nothing.
    // Swapping the arguments puts larger keys first and null keys last.
    return ComparisonsKt.compareValues(((X_2) second).a, ((X_2) first).a);
    */
    return 0;
  }
}
