/*
 * Extracts a Location header value from raw response text, or returns null when none matches.
 */
package com.ralvolia.feature.remote.network.discovery

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

fun extractLocation(response: String): String? {
	// Case-insensitive, and the lazy capture stops at the first CRLF, so a header without a
	// trailing CRLF is not matched.
	val regex = "(?i)Location: (.*?)\r\n".toRegex()
	val matchResult = regex.find(response)
	return matchResult?.groupValues?.get(1)?.trim()
}
