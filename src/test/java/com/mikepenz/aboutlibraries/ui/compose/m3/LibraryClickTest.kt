/*
 * Checks click actions built with d_2 in the Compose UI, using a UriHandler that only records
 * URIs. library builds a Library whose single license carries the given URL. The first test
 * expects a non-blank license URL to reach the handler when no callback is passed, and a passed
 * callback to receive the click instead. The second expects the callback to get the state's value
 * as it is when the click runs, not when the action is built.
 */
package com.mikepenz.aboutlibraries.ui.compose.m3

import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.UriHandler
import androidx.test.core.app.ApplicationProvider
import com.mikepenz.aboutlibraries.entity.Library
import com.mikepenz.aboutlibraries.entity.License
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LibraryClickTest {
    private val opened = mutableListOf<String>()
    /**
     * Records each URI instead of opening it, so the test can read back what was opened.
     */
    private val uriHandler = object : UriHandler {
        override fun openUri(uri: String) { opened += uri }
    }
    /**
     * Every field but the licenses is empty or null; the one MIT license takes the URL under test.
     */
    private fun library(url: String?) = Library(
        "id", null, "name", null, null, persistentListOf(), null, null,
        persistentSetOf(License("MIT", url, null, null, null, "mit")), persistentSetOf(), null
    )

    @Test
    fun aClickOpensTheFirstLicenseUnlessACallbackTakesIt() {
        d_2(library("https://example.org/mit"), null, uriHandler).invoke()
        // A blank URL is expected to open nothing.
        d_2(library("  "), null, uriHandler).invoke()
        val clicked = mutableListOf<Any?>()
        // With a callback present, this URL must not reach the handler, and the callback gets one
        // value.
        d_2(library("https://example.org/other"), { it: Any? -> clicked += it }, uriHandler).invoke()
        assertEquals(listOf("https://example.org/mit"), opened)
        assertEquals(1, clicked.size)
    }

    @Test
    fun aListClickReportsTheStateAtClickTime() {
        val state = mutableStateOf(listOf("a"))
        val reported = mutableListOf<Any?>()
        val click = d_2({ it: Any? -> reported += it }, View(ApplicationProvider.getApplicationContext()), state)
        // Changed after the action is built and before it runs.
        state.value = listOf("b")
        click.invoke()
        assertEquals(listOf<Any?>(listOf("b")), reported)
    }
}
