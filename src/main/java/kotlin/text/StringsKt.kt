/*
 * Wraps kotlin.text string functions in single calls, each forwarding to one standard-library
 * function with some options fixed, such as case sensitivity, pad character or fallback value. The
 * functions that take mask choose, bit by bit, between the passed argument and the standard
 * default. No state is shared, and the functions can be called in any order.
 */
package kotlin.text

import android.text.Editable
import android.text.SpannableString

import androidx.compose.ui.text.g_2

import java.io.IOException

import kotlin.random.Random
import kotlin.ranges.IntRange
import kotlin.sequences.Sequence

import kotlinx.collections.immutable.PersistentCollection

/**
 * Case-sensitive; z is the case-insensitive form.
 */
fun A(text: String, other: String): Boolean {
    return text.equals(other, false)
}

/**
 * Throws NoSuchElementException on an empty string.
 */
fun B(text: String): Char {
    return text.first()
}

/**
 * Mask 2 searches from index 0 whatever startIndex holds; the result is -1 when c is absent.
 */
fun C(fieldClass: CharSequence, c: Char, startIndex: Int, mask: Int): Int {
    // bits in mask mark the arguments that take their default value
    return fieldClass.indexOf(c, if ((mask and 2) != 0) 0 else startIndex, false)
}

/**
 * Mask 6 searches from 0 case-sensitively; mask 0 uses both passed values.
 */
fun D(fieldClass: CharSequence, _string: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int {
    // bits in mask mark the arguments that take their default value
    return fieldClass.indexOf(
        _string,
        if ((mask and 2) != 0) 0 else startIndex,
        if ((mask and 4) != 0) false else ignoreCase
    )
}

fun E(fieldClass: CharSequence, chars: CharArray, startIndex: Int): Int {
    return fieldClass.indexOfAny(chars, startIndex, false)
}

/**
 * Mask 2 starts the backward search at the last index, so the whole text is searched.
 */
fun F(fieldClass: CharSequence, delimiter: Char, startIndex: Int, mask: Int): Int {
    // bits in mask mark the arguments that take their default value
    return fieldClass.lastIndexOf(delimiter, if ((mask and 2) != 0) fieldClass.lastIndex else startIndex, false)
}

fun G(delimiter: String, startIndex: Int, mask: Int, text: CharSequence): Int {
    // bits in mask mark the arguments that take their default value
    return text.lastIndexOf(delimiter, if ((mask and 2) != 0) text.lastIndex else startIndex, false)
}

fun H(text: SpannableString): Sequence<String> {
    return text.lineSequence()
}

/**
 * "7" padded to 3 gives "700"; a string already that long is returned unchanged, and a negative
 * length throws.
 */
fun I(length: Int, text: String): String {
    return text.padEnd(length, '0')
}

/**
 * "7" padded to 3 gives "007".
 */
fun J(length: Int, text: String): String {
    return text.padStart(length, '0')
}

/**
 * Picks one character uniformly from a fixed 30-character set.
 */
fun K(random: Random): Char {
    return "23456789abcdefghjkmnpqrstvwxyz".random(random)
}

/**
 * Compares length characters of "Infinity" ignoring case; "-inf" with start 1 and length 3 gives
 * true, and an out-of-bounds region gives false.
 */
fun L(startIndex: Int, length: Int, fieldClass: String): Boolean {
    return fieldClass.regionMatches(startIndex, "Infinity", 0, length, true)
}

fun M(thisOffset: Int, otherOffset: Int, length: Int, fieldClass: String, other: String): Boolean {
    return fieldClass.regionMatches(thisOffset, other, otherOffset, length, false)
}

fun N(text: String, prefix: String): String {
    return text.removePrefix(prefix)
}

fun O(text: String, suffix: String): String {
    return text.removeSuffix(suffix)
}

/**
 * Strips only when both ends have the quote, so "\"a" stays as it is.
 */
fun P(text: String): String {
    return text.removeSurrounding("\"")
}

/**
 * "[1,2]" becomes "1,2".
 */
fun Q(text: String): String {
    return text.removeSurrounding("[", "]")
}

/**
 * A negative count throws IllegalArgumentException.
 */
fun R(count: Int, text: String): String {
    return text.repeat(count)
}

fun S(text: String, oldChar: Char, newChar: Char): String {
    return text.replace(oldChar, newChar, false)
}

fun T(text: String, oldValue: String, newValue: String): String {
    return text.replace(oldValue, newValue, false)
}

/**
 * Only the first match is replaced, unlike T.
 */
fun U(text: String, oldValue: String, newValue: String): String {
    return text.replaceFirst(oldValue, newValue, false)
}

fun V(fieldClass: CharSequence, startIndex: Int, endIndex: Int, text: g_2): CharSequence {
    return fieldClass.replaceRange(startIndex, endIndex, text)
}

/**
 * The range end is inclusive, so 0..1 replaces two characters.
 */
fun W(text: String, range: IntRange, fieldClass: CharSequence): CharSequence {
    return fieldClass.replaceRange(range, text)
}

/**
 * Throws unless the string has exactly one character.
 */
fun X(text: String): Char {
    return text.single()
}

/**
 * Mask 4 sets limit 0, which means no limit on the number of parts.
 */
fun Y(fieldClass: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> {
    // bits in mask mark the arguments that take their default value
    return fieldClass.split(*delimiters, ignoreCase = false, limit = if ((mask and 4) != 0) 0 else limit)
}

fun Z(text: String, delimiters: CharArray, limit: Int, mask: Int): List<String> {
    // bits in mask mark the arguments that take their default value
    return text.split(*delimiters, ignoreCase = false, limit = if ((mask and 4) != 0) 0 else limit)
}

/**
 * Ignores case, while d0 is case-sensitive.
 */
fun a0(startOffset: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startOffset, true)
}

fun b0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, true)
}

fun c0(startIndex: Int, _char: String, text: CharSequence): Boolean {
    return text.startsWith(_char, startIndex, false)
}

fun d0(startOffset: Int, text: String, prefix: String): Boolean {
    return text.startsWith(prefix, startOffset, false)
}

fun e0(text: CharSequence): Boolean {
    return text.startsWith("res/", false)
}

fun f0(text: String, prefix: Char): Boolean {
    return text.startsWith(prefix, false)
}

fun g0(text: String, prefix: String): Boolean {
    return text.startsWith(prefix, false)
}

/**
 * Returns "" when the text has no newline.
 */
fun h0(text: String): String {
    return text.substringAfter('\n', "")
}

fun i0(text: String, delimiter: String): String {
    return text.substringAfter(delimiter, "")
}

/**
 * Unlike i0, a missing delimiter returns the whole string.
 */
fun j0(text: String, delimiter: Char): String {
    return text.substringAfter(delimiter)
}

fun k0(text: String, delimiter: String): String {
    return text.substringAfter(delimiter)
}

/**
 * Returns "" when the delimiter is absent, while m0 returns the whole string.
 */
fun l0(text: String, delimiter: Char): String {
    return text.substringAfterLast(delimiter, "")
}

@Throws(IOException::class)
fun m(vals: Appendable, vararg value: CharSequence) {
    vals.append(*value)
}

fun m0(text: String, delimiter: Char): String {
    return text.substringAfterLast(delimiter)
}

fun n(vals: StringBuilder, vararg value: String) {
    vals.append(*value)
}

fun n0(text: String, delimiter: String): String {
    return text.substringAfterLast(delimiter)
}

/**
 * Gives "ModuleProvider".
 */
fun o(): String {
    return "moduleProvider".capitalize()
}

fun o0(text: String, delimiter: Char): String {
    return text.substringBefore(delimiter)
}

/**
 * "abcde" with size 2 gives ["ab", "cd", "e"]; a size of 0 or less throws.
 */
fun p(size: Int, text: String): List<String> {
    return text.chunked(size)
}

fun p0(text: String, delimiter: String): String {
    return text.substringBefore(delimiter)
}

fun q(fieldClass: CharSequence, char: Char): Boolean {
    return fieldClass.contains(char, false)
}

/**
 * "a/b/c" gives "a/b", and text with no slash gives "".
 */
fun q0(text: String): String {
    return text.substringBeforeLast('/', "")
}

fun r(fieldClass: CharSequence, other: CharSequence): Boolean {
    return fieldClass.contains(other, false)
}

/**
 * "file.tar.gz" gives "file.tar"; without a dot the result is "".
 */
fun r0(text: String): String {
    return text.substringBeforeLast(".", "")
}

/**
 * Mask 3 decodes the whole array; malformed bytes become replacement characters instead of
 * throwing.
 */
fun s(startIndex: Int, endIndex: Int, mask: Int, value: ByteArray): String {
    // bits in mask mark the arguments that take their default value
    return value.decodeToString(
        if ((mask and 1) != 0) 0 else startIndex,
        if ((mask and 2) != 0) value.size else endIndex,
        false
    )
}

fun s0(text: String, delimiter: Char): String {
    return text.substringBeforeLast(delimiter)
}

/**
 * An empty Editable gives an empty result.
 */
fun t(text: Editable): CharSequence {
    return text.dropLast(1)
}

fun t0(text: String, delimiter: String): String {
    return text.substringBeforeLast(delimiter)
}

/**
 * Throws CharacterCodingException on an unpaired surrogate instead of replacing it.
 */
fun u(text: String): ByteArray {
    return text.encodeToByteArray(throwOnInvalidSequence = true)
}

/**
 * A string shorter than 36 characters is returned whole.
 */
fun u0(text: String): String {
    return text.takeLast(36)
}

fun v(text: String, suffix: String): Boolean {
    return text.endsWith(suffix, true)
}

/**
 * Adds each character to the builder in order.
 */
fun v0(text: CharSequence, destination: PersistentCollection.Builder<Any?>) {
    text.toCollection(destination)
}

fun w(text: CharSequence): Boolean {
    return text.endsWith(".xml", false)
}

fun w0(text: String): List<Char> {
    return text.toList()
}

fun x(fieldClass: CharSequence, suffix: Char): Boolean {
    return fieldClass.endsWith(suffix, false)
}

fun x0(text: String): CharSequence {
    return text.trimEnd()
}

fun y(text: String, suffix: String): Boolean {
    return text.endsWith(suffix, false)
}

/**
 * Removes everything up to and including a leading '|' on each line, and drops a blank first or
 * last line.
 */
fun y0(text: String): String {
    return text.trimMargin()
}

fun z(text: String, other: String): Boolean {
    return text.equals(other, true)
}

fun z0(text: String): CharSequence {
    return text.trimStart()
}
