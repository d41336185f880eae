/*
 * Empty abstract base class with no members; a_2 extends it.
 */
package com.solrimex.indicatorfastscroll;

public abstract class c_2 {
}
