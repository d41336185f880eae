package app.config

import app.util3.StringExtKt

/**
 * ConfigBlockDispatcher's else kind, moved verbatim out of it: nothing in the tree builds it, and
 * app.util3's parse, which it calls, exists nowhere (what it parses is not shown).
 */
class StringParseBlock(private val selector: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (selector) {
        else -> StringExtKt.parse(p1 as String)
    }
}
