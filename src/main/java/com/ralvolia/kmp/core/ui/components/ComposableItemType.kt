/*
 * Lists four kinds of list entry: header, footer, item, sticky item.
 */
package com.ralvolia.kmp.core.ui.components

enum class ComposableItemType { HEADER, FOOTER, ITEM, STICKY_ITEM }
