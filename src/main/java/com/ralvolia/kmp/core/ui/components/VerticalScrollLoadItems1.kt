/*
 * Lambda that ignores its argument and always returns null.
 */
package com.ralvolia.kmp.core.ui.components

internal val VerticalScrollLoadItems1: (Any?) -> Any? =
    { null }
