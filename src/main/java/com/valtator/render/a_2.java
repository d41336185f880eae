package com.valtator.render;

/**
 * Implementers must satisfy com.valtator.d_2 as well as onAdEvent.
 */
public interface a_2 extends com.valtator.d_2 {
    void onAdEvent(AdEvent adEvent);
}
