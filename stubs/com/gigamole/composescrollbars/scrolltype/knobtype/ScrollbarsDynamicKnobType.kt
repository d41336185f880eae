// Stands in for ComposeScrollbars (jitpack only): the knob of a list whose items differ in size;
// Auto sizes the knob by the share of items in view.
package com.gigamole.composescrollbars.scrolltype.knobtype

sealed interface ScrollbarsDynamicKnobType {
    class Auto : ScrollbarsDynamicKnobType
}
