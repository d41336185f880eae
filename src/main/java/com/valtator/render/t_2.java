/*
 * Two non-final static int ids, NimbusContainer and its Base variant.
 */
package com.valtator.render;

public abstract class t_2 {
    public static int NimbusContainer = 2132148857;
    public static int NimbusContainer_Base = 2132148858;
}
