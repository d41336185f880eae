// Stands in for ComposeScrollbars (jitpack only): the content type of a scrollbars layer
// (ScrollbarsLayerContentType), under the short name that app.scrollbars.ScrollbarsConfig reads.
package com.gigamole.composescrollbars.config.layercontenttype;

public interface c_2 {
}
