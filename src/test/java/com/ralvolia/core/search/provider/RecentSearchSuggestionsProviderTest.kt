/*
 * Starts the recent-search suggestions provider under Robolectric, saves one search through the
 * content resolver and reads it back. This checks that the provider answers on the hard-coded
 * content URI.
 */
package com.ralvolia.core.search.provider

import android.content.ContentValues
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentSearchSuggestionsProviderTest {

    @Test
    fun aSavedSearchIsSuggestedUnderTheManifestAuthority() {
        // The provider takes its authority from a_2.t at start; the manifest declares the same one.
        Robolectric.setupContentProvider(RecentSearchSuggestionsProvider::class.java)
        val resolver = ApplicationProvider.getApplicationContext<android.content.Context>().contentResolver
        val uri = Uri.parse("content://easy.launcher.search.recent.provider/suggestions")
        // The row uses the display1, query and date columns; the query below asks only for query
        // back.
        resolver.insert(uri, ContentValues().apply {
            put("display1", "weather")
            put("query", "weather")
            put("date", 1L)
        })
        // query can return null, hence the !!; use closes the cursor once the check is done.
        resolver.query(uri, arrayOf("query"), null, null, null)!!.use {
            it.moveToFirst()
            assertEquals("weather", it.getString(0))
        }
    }
}
