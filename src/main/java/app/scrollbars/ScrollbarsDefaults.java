package app.scrollbars;

import androidx.compose.foundation.layout.t0_2;

import com.gigamole.composescrollbars.config.ScrollbarsGravity;

import scrollbarstyle.DefaultColorSpec;

import ui.wrap.WrapOptions;

public abstract class ScrollbarsDefaults {

    /**
     * Default placement is the End edge.
     */
    public static final ScrollbarsGravity defaultGravity = ScrollbarsGravity.End;
    /**
     * The same four-sided padding of 4 is used on every side.
     */
    public static final t0_2 defaultPadding = new t0_2(4.0f, 4.0f, 4.0f, 4.0f);
    /**
     * These defaults are single static instances. Every caller that takes a default shares the
     * same object.
     */
    public static final DefaultColorSpec defaultColors = DefaultColorSpec.a;
    public static final WrapOptions defaultShape = new WrapOptions();
    public static final com.gigamole.composescrollbars.config.layercontenttype.b_2 defaultLayerContentType = com.gigamole.composescrollbars.config.layercontenttype.b_2.a;
    public static final com.gigamole.composescrollbars.config.layercontenttype.a_2 defaultLayerContentTypeOther = new com.gigamole.composescrollbars.config.layercontenttype.a_2();
    public static final com.gigamole.composescrollbars.config.visibilitytype.a_2 defaultVisibilityType = new com.gigamole.composescrollbars.config.visibilitytype.a_2();
}
