// Stands in for ComposeScrollbars (jitpack only): the layer that draws nothing (None), the
// background layer's default in app.scrollbars.ScrollbarsDefaults.
package com.gigamole.composescrollbars.config.layercontenttype;

public final class b_2 implements c_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
