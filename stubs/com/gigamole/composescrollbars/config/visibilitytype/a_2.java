// Stands in for ComposeScrollbars (jitpack only): scrollbars that are always shown (Static), the
// default of app.scrollbars.ScrollbarsDefaults.
package com.gigamole.composescrollbars.config.visibilitytype;

public final class a_2 implements e_2 {
}
