/*
 * Empty interface with no methods, so implementing it adds no obligations.
 */
package com.valtator.render;

public interface z_2 {
}
