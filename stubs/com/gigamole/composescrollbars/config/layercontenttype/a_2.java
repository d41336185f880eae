// Stands in for ComposeScrollbars (jitpack only): the plain coloured layer (the knob's default in
// app.scrollbars.ScrollbarsDefaults); the stand-in's Scrollbars fills it with one grey.
package com.gigamole.composescrollbars.config.layercontenttype;

public final class a_2 implements c_2 {
    /** The layer's colour, ARGB. */
    public final int color = 0x80808080;
}
