/*
 * String helpers for case conversion, rejoining space-separated words, HTML-to-Spanned conversion,
 * and email and phone validation. Both validators return false on null input and on any exception
 * instead of throwing.
 */
@file:JvmName("StringExtKt")

package app.util3

import android.text.Html
import android.text.Spanned
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import java.util.Locale
import java.util.regex.Pattern

// Compiled email regex pattern
val EMAIL_PATTERN: Pattern = Pattern.compile(
    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
            ")+"
)


/**
 * The lookbehind skips the first character, so "myFieldName" becomes "my_Field_Name" and then
 * "my_field_name", and "URLPath" becomes "u_r_l_path".
 */
fun String.toSnakeCase(): String {
    val pattern = "(?<=.)[A-Z]".toRegex()
    return replace(pattern, "_$0").lowercase(Locale.ROOT)
}

/**
 * Capitalize the first letter
 */
fun String.capitalize(): String {
    // Only the first character is uppercased, with Locale.ROOT; an empty string is returned
    // unchanged.
    if (!isEmpty()) {
        return get(0).toString().uppercase(Locale.ROOT) + substring(1)
    }
    return this
}

/**
 * Split on spaces, map each word and join the words again with single spaces
 */
fun String.cleanWhitespace(): String {
    return split(" ")
        .mapIndexed { _, word -> word }
        .joinToString(" ")
}

/** [String.cleanWhitespace] in the form `cleanWhitespace(text)`. */
@JvmName("cleanWhitespaceOf")
fun cleanWhitespace(text: String): String = text.cleanWhitespace()

/**
 * Convert to Spanned
 */
fun String.toSpanned(): Spanned? {
    return Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
}


fun CharSequence?.isValidEmail(): Boolean {
    return this != null && runCatching {
        EMAIL_PATTERN.matcher(this).matches()
    }.getOrDefault(false)
}

fun CharSequence?.isValidPhone(): Boolean {
    if (this == null) return false
    
    return runCatching {
        val r = PhoneNumberUtil.getInstance()
        val parsedPhone = PhoneNumber()
        // Numbers without a leading plus are read as US numbers; unparseable input throws, and
        // runCatching turns that into false.
        r.parse(this, "US", parsedPhone)
        
        r.isValidNumber(parsedPhone)
    }.getOrDefault(false)
}
