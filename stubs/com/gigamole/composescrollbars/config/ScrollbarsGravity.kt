// Stands in for ComposeScrollbars (jitpack only): the side the scrollbars sit on.
package com.gigamole.composescrollbars.config

enum class ScrollbarsGravity { Start, End }
