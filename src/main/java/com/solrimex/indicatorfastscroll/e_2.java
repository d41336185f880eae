/*
 * Callback interface taking an indicator plus two ints named index and total.
 */
package com.solrimex.indicatorfastscroll;

public interface e_2 {
  void f(b_2 indicator, int index, int total);
}
