/*
 * Empty final class with no fields, constructors or methods declared.
 */
package com.solrimex.indicatorfastscroll;

public final class f_2 {
}
