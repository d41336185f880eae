package app.adapter

import app.index.IndexMapper

/**
 * An adapter that gives its own items' margins, by its own positions; inside a ConcatAdapter the
 * margins lookup (webview.compat.MultiBridgeListener) asks it through the wrapped position.
 */
interface MappedAdapter : IndexMapper
