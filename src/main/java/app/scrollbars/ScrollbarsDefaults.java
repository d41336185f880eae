/*
 * Static default scrollbar settings: End gravity, padding from defaultPadding(4.0f), and shared
 * color, shape, layer-content and visibility objects. Every field is final and set once when the
 * class initializes, so every reader gets the same object for each default.
 */
package app.scrollbars;

import androidx.compose.foundation.layout.PaddingValues;

import com.gigamole.composescrollbars.config.ScrollbarsGravity;

import sizetype.DefaultColorSpec;

import ui.wrap.Wrap;

public abstract class ScrollbarsDefaults {

    public static final ScrollbarsGravity defaultGravity = ScrollbarsGravity.End;
    public static final PaddingValues defaultPadding = ScrollbarsConfigKt.defaultPadding(4.0f);
    public static final DefaultColorSpec defaultColors = DefaultColorSpec.a;
    /**
     * Made with new only once here, so all users of the default share this one Wrap rather than
     * getting one per access.
     */
    public static final Wrap defaultShape = new Wrap();
    public static final com.gigamole.composescrollbars.config.layercontenttype.b_2 defaultLayerContentType = com.gigamole.composescrollbars.config.layercontenttype.b_2.a;
    public static final com.gigamole.composescrollbars.config.layercontenttype.a_2 defaultLayerContentTypeOther = new com.gigamole.composescrollbars.config.layercontenttype.a_2();
    public static final com.gigamole.composescrollbars.config.visibilitytype.a_2 defaultVisibilityType = new com.gigamole.composescrollbars.config.visibilitytype.a_2();
}
