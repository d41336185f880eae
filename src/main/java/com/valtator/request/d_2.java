/*
 * Single-method listener whose onAdResponse receives an f_2 value.
 */
package com.valtator.request;

public interface d_2 {
    void onAdResponse(f_2 response);
}
