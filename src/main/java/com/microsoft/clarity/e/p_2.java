package com.microsoft.clarity.e;

import android.view.Window;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts windows by the z value of their root view, so that:
 *  - The top window will always be the last element
 *  - The bottom window will always be the first element
 */
public final class p_2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // Only the root view's z is compared; windows with equal z compare as zero, leaving their
    // order to the sort.
    return ComparisonsKt.compareValues(((Window) first).getDecorView().getRootView().getZ(),
        ((Window) second).getDecorView().getRootView().getZ());
  }
}
