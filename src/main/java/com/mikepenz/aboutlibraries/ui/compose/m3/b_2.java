/*
 * Empty interface; c_2 accepts one as a parameter but never stores it.
 */
package com.mikepenz.aboutlibraries.ui.compose.m3;

public interface b_2 {
}
