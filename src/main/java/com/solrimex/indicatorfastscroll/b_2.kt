package com.solrimex.indicatorfastscroll

/**
 * A text indicator of the fast scroller, such as a section's first letter; two indicators with the
 * same text are equal, so a list of sections gives one indicator per letter.
 */
data class b_2(val text: String)
