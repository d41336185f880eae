/*
 * One non-final static int id, nimbus_omsdk_v1, read at runtime rather than inlined.
 */
package com.valtator.render;

public abstract class r_2 {
    public static int nimbus_omsdk_v1 = 2132017176;
}
