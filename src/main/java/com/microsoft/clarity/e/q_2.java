package com.microsoft.clarity.e;

import android.view.View;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Sorts views by their z value, lowest first.
 */
public final class q_2 implements Comparator {
  @Override
  public final int compare(Object first, Object second) {
    // Compares z only; views with equal z compare as equal.
    return ComparisonsKt.compareValues(((View) first).getZ(), ((View) second).getZ());
  }
}
