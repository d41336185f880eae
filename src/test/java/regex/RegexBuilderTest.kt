/*
 * Turns a nested grammar tree into a regex with toRegexPart, then checks the group count, which
 * strings match and the captured group.
 */
package regex

import grammar.CharRange
import grammar.DigitElement
import grammar.LiteralElement
import grammar.RegexAlternation
import grammar.RegexGroup
import grammar.RepeatElement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class RegexBuilderTest {
    @Test
    fun nestedGroupsBecomeCountedCapturingGroups() {
        // "v" then one or more of (digit or a-c), then a literal "."
        val grammar = RegexGroup(
            listOf(
                LiteralElement("v"),
                RepeatElement(RegexAlternation(listOf(DigitElement, CharRange('a', 'c')))),
                LiteralElement(".")
            )
        )
        val part = toRegexPart(grammar, 0, false)
        // Only the repeated alternation becomes a capturing group; the literals add none.
        assertEquals(1, part.groupCount)
        val regex = Regex(part.pattern)
        assertTrue(regex.matches("v1b2."))
        // 'd' lies outside the range a to c.
        assertFalse(regex.matches("v1d."))
        // The string must end with the literal '.'.
        assertFalse(regex.matches("v1bx"))
        // A repeated group keeps only its last repetition, so for "12" group 1 holds "2".
        assertEquals("2", regex.matchEntire("v12.")!!.groupValues[1])
    }
}
