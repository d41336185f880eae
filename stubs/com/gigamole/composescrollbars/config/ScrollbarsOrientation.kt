// Stands in for ComposeScrollbars (com.github.GIGAMOLE:ComposeScrollbars, served only by jitpack):
// the scrollbars' orientation.
package com.gigamole.composescrollbars.config

enum class ScrollbarsOrientation { Vertical, Horizontal }
