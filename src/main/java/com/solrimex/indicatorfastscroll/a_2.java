/*
 * Empty abstract class that adds nothing to its parent c_2.
 */
package com.solrimex.indicatorfastscroll;

public abstract class a_2 extends c_2 {
}
