/*
 * Runs EetSearchService against a plain activity after the test app's Koin has started. A search
 * opens the search page as an intent whose query parameters carry the text, the search type and
 * the package. Each search adds one to the stored total.
 */
package com.ralvolia.core.search.service

import androidx.activity.ComponentActivity
import app.preferences.PreferenceStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.startTestApp

@RunWith(RobolectricTestRunner::class)
class EetSearchServiceTest {

    @Before
    fun setUp() {
        startTestApp(RuntimeEnvironment.getApplication())
    }

    /**
     * Stops the Koin context started in setUp, so the next test can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    @Test
    fun aSearchOpensTheSearchPageWithTheQueryAndCountsIt() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val service = EetSearchService(activity)
        // The settings store outlives a test in its sandbox: the count is taken from here.
        val before = PreferenceStore.getInstance(activity).get("search_count_total", 0)

        service.performSearch("red fox", EetSearchService.SEARCH_TYPE_SPEECH)

        // No custom tabs browser here: the fallback opens the page with a plain VIEW intent.
        val opened = shadowOf(activity).nextStartedActivity.data!!
        // q comes back as typed, with the space decoded by Uri.
        assertEquals("red fox", opened.getQueryParameter("q"))
        assertEquals("speech", opened.getQueryParameter("searchType"))
        assertEquals(activity.packageName, opened.getQueryParameter("packageName"))
        service.performSearch("owl", EetSearchService.SEARCH_TYPE_INPUT)
        // Two searches ran, one by speech and one by input, so the total rises by 2 whatever its
        // starting value.
        assertEquals(before + 2, PreferenceStore.getInstance(activity).get("search_count_total", 0))
    }
}
