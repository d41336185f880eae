/*
 * Single-method callback, onAdRendered, which receives the c_2 instance it is given.
 */
package com.valtator.render;

public interface u_2 {
    void onAdRendered(c_2 ad);
}
