// Stands in for ComposeScrollbars (jitpack only): how the scrollbars show and hide
// (ScrollbarsVisibilityType), under the short name that app.scrollbars.ScrollbarsConfig reads.
package com.gigamole.composescrollbars.config.visibilitytype;

public interface e_2 {
}
