package grammar

/**
 * One element of a simple grammar, which regex.toRegexPart turns into a regex fragment.
 */
interface GrammarElement

/**
 * Matches its text literally.
 */
class LiteralElement(val value: String) : GrammarElement

/**
 * Matches one decimal digit.
 */
object DigitElement : GrammarElement

/**
 * Matches one character from start to end, both included.
 */
class CharRange(val start: Char, val end: Char) : GrammarElement

/**
 * Matches its element one or more times.
 */
class RepeatElement(val element: GrammarElement) : GrammarElement

/**
 * Matches its elements one after another.
 */
open class RegexGroup(private val elements: List<GrammarElement>) : GrammarElement {
    fun elements(): List<GrammarElement> = elements
}

/**
 * Matches any one of its elements.
 */
class RegexAlternation(elements: List<GrammarElement>) : RegexGroup(elements)
