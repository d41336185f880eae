/*
 * Single-method interface taking a NimbusRequest together with a d_2 listener.
 */
package com.valtator.request;

public interface j_2 {
    void request(NimbusRequest request, d_2 listener);
}
