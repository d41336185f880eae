package app.adapter

import app.index.IndexMapper

/**
 * An adapter that gives its own items' margins, by its own positions (IntrinsicSizer); inside a
 * ConcatAdapter the margins lookup (webview.compat.MultiBridgeListener) asks it through the wrapped
 * position. The same type as IndexMapper, under the name that lookup uses.
 */
typealias MappedAdapter = IndexMapper
