/*
 * Turns a grammar element tree into a regex pattern string plus a count of the capture groups
 * nested inside it, recursing through groups and repeats.
 */
package regex

import grammar.CharRange
import grammar.DigitElement
import grammar.GrammarElement
import grammar.LiteralElement
import grammar.RegexAlternation
import grammar.RegexGroup
import grammar.RepeatElement
import matching.RegexPart

/**
 * groupIndexBase is the group index before this element; isGroup marks an element that counts as a
 * group itself.
 */
fun toRegexPart(
    regexElement: GrammarElement,
    groupIndexBase: Int,
    isGroup: Boolean
): RegexPart {

    return when (regexElement) {
        is LiteralElement -> RegexPart(Regex.escape(regexElement.value))
        is DigitElement -> RegexPart("\\d")

        is RegexGroup -> {
            val b = StringBuilder()
            var extCount = 0
            // A group that is itself a group moves the base past its own index, so its children
            // number their groups after it.
            val newBase = if (isGroup) groupIndexBase + 1 else groupIndexBase
            for ((i, element) in regexElement.elements().withIndex()) {
                val next = toRegexPart(element, newBase + extCount, true)

                // Children of an alternation are joined with "|"; children of any other group are
                // concatenated.
                if (i != 0) {
                    if (regexElement is RegexAlternation) {
                        b.append("|")
                    }
                }
                b.append(next.pattern)
                // Each child's groups push the base for the next child, so sibling groups get
                // consecutive indices.
                extCount += next.groupCount
            }

            // This reduces to the children's summed group count: base 3, isGroup true, children
            // with 2 groups gives newBase 4, then 4 + 2 - 3 - 1 = 2.
            var finalExtCount = newBase + extCount - groupIndexBase
            if (isGroup) {
                finalExtCount -= 1 // Drop self
            }

            return RegexPart(
                b.toString(),
                finalExtCount,
                isGroup
            )
        }

        is RepeatElement -> {
            if (regexElement is RepeatElement) {
                val next = toRegexPart(regexElement.element, groupIndexBase, true)
                // The "+" means one or more repetitions, so a digit child becomes "\d+".
                val b = next.pattern + "+"
                RegexPart(b, next.groupCount)
            } else {
                throw IllegalStateException("Unsupported simple grammar element: $regexElement")
            }

        }

        is CharRange -> {
            // The bounds are inserted as they stand, so start 'a' and end 'z' give "[a-z]".
            val s =
                "[" + regexElement.start + "-" + regexElement.end + "]"
            return RegexPart(s)
        }else -> {
            throw IllegalStateException("Unsupported grammar element: $regexElement")
        }
    }


}
